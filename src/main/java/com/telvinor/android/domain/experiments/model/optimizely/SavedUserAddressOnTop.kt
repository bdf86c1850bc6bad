/*
 * An experiment with a fixed key and null attributes, so all instances are equal and share one
 * hash code.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class SavedUserAddressOnTop : Experiment<String>("saved-user-address-on-top")
