package app.adapter

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest

/**
 * Net's request interceptor (set by DispatchLambda 0): every request with a body gets the
 * common parameters of DispatchLambda 1 (app name, releaseId, device, country, time).
 */
class SongAdapter : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        if (request is BodyRequest) DispatchLambda(1).invoke(request)
    }
}
