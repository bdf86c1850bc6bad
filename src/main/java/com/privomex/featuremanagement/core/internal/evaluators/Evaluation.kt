package com.privomex.featuremanagement.core.internal.evaluators

/**
 * Result of a restrictions check; Continue lets callers tell "no conclusion" apart from a definite
 * result.
 */
internal enum class Evaluation {
  /** A pass overall indicates the evaluation was successful. */
  Pass,

  /** A fail overall indicates the evaluation was unsuccessful. */
  Fail,

  /** [Continue] means there was no conclusion to the state of the evaluation. */
  Continue,
}
