package com.telvinor.android.repositories.service

/**
 * Web Service request data [WsRequestDataSource] abstraction.
 */
interface WsRequestDataSource<ParameterType : IRequestParameters, ReturnType> : CoroutineDataSource<ParameterType, ReturnType>, DataSourceAbstract
