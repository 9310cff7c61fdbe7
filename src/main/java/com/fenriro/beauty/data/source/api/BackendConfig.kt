package com.fenriro.beauty.data.source.api

/**
 * Where the app's backend answers: the API, the portraits storage and the internet check all
 * live under one base address. It points at this machine (a port on the loopback address), where
 * the backend stand-in serves every run and test; nothing here names an outside host.
 */
object BackendConfig {
    const val HOST = "127.0.0.1"
    const val PORT = 18089
    const val BASE_URL = "http://$HOST:$PORT/"

    /**
     * Base of ApiRetrofitService's calls. Relative effect resource addresses resolve against it.
     */
    const val API_URL = "${BASE_URL}api/"

    /**
     * Base of PortraitsApiRetrofitService's calls.
     */
    const val PORTRAITS_API_URL = "${BASE_URL}portraits/"

    /**
     * Answers an empty HTTP 204 while the backend is reachable.
     */
    const val INTERNET_CHECK_URL = "${BASE_URL}generate_204"
}
