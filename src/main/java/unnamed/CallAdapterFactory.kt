package unnamed

import retrofit2.CallAdapter

/** Retrofit's call adapter factory as the object graph lists them for [RestAdapter]. */
abstract class CallAdapterFactory : CallAdapter.Factory()
