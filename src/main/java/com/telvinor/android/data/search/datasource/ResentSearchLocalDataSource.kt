/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package com.telvinor.android.data.search.datasource

class ResentSearchLocalDataSource
