/*
 * An OkHttp interceptor that rewrites each request's host from a per-environment table loaded from
 * host.json. It also removes the routing header, sets the common headers and a short-lived signed
 * token, and then sends the request on. intercept chooses the target host from the
 * apiServiceBusName header, builds the new request, and passes it to processChain, which applies
 * the rewritten URL and proceeds. The host table and DEFAULT_HOST are lazy companion values, read
 * once and shared by every instance. Failures while proceeding come back as a made-up 404 response
 * instead of a thrown exception.
 */
package com.smart.network.retrofit

import android.os.Build
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.smart.core.exts.todo
import com.smart.core.utils.application
import com.smart.core.utils.gson.JsonUtil
import com.smart.core.utils.networkEnv
import com.smart.network.entity.HostEntity
import com.smart.network.entity.RequestEntity
import com.smart.network.entity.ResponseEntity
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.io.IOException
import java.util.Date
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class HostChangeInterceptor : Interceptor {
    val MUMU: String = "YOUR_JWT_SUBJECT"
    val SECRET: String = "YOUR_JWT_SECRET"

    companion object {
        /**
         * Host of the "base" entry for the current networkEnv, or an empty string when that
         * environment or entry is absent; it is computed once, on first access.
         */
        val DEFAULT_HOST: String by lazy {
            hostMap.get(networkEnv)?.get("base")?.host ?: ""
        }
        /**
         * Maps environment name to service name to HostEntity; it is filled from getHost on first
         * access and never reloaded.
         */
        private val hostMap: HashMap<String, HashMap<String, HostEntity>> by lazy { getHost() }

        /**
         * 读取 host.json 中的主机配置
         *
         */
        private fun getHost():HashMap<String, HashMap<String, HostEntity>>{
            var hashMap = HashMap<String, HashMap<String, HostEntity>>()
            // use closes the reader after the whole asset has been read into one string.
            val hostJson = application?.applicationContext?.assets?.open("host.json")?.bufferedReader().use { it?.readText() }
            hostJson?.let{
                // The TypeToken keeps the nested generic map types for Gson; if parsing yields
                // null, the returned map stays empty.
                val mHostMap = JsonUtil.mMapGson?.fromJson<java.util.HashMap<String, java.util.HashMap<String, HostEntity>>>(hostJson, object : TypeToken<HashMap<String, HashMap<String, HostEntity>>>() {}.type)
                if (mHostMap != null) {
                    hashMap.putAll(mHostMap)
                }
            }
            return hashMap
        }

    }

    private class BaseUrlException : RuntimeException {
        constructor(mes: String) : super(mes) {}
        constructor(cause: Throwable) : super(cause) {}
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response? {
        try {
            var request = chain.request()
            var url = request.url().toString()
            // Names the host entry to route to; an absent or empty value means the base entry.
            val apiServiceDomain = request.header("apiServiceBusName")
            val defaultHost = DEFAULT_HOST
            //未指定业务名时使用 base 主机，否则使用该业务对应的主机替换默认主机
            if (TextUtils.isEmpty(apiServiceDomain)) {
                if(hostMap.get(networkEnv)?.get("base") != null){
                    var returnBaseUrl = hostMap.get(networkEnv)?.get("base")?.host
                    // DEFAULT_HOST comes from this same base entry, so this maps the host to
                    // itself and the URL keeps its host.
                    url = url.replace(defaultHost, returnBaseUrl!!)
                }
            }else {
                if(hostMap.get(networkEnv)?.get(apiServiceDomain) != null){
                    var apiServiceUrl = hostMap.get(networkEnv)?.get(apiServiceDomain)!!.host
                    // String.replace swaps every occurrence of the default host in the full URL
                    // text. For example, with default "A" and service host "B", "A/x" becomes
                    // "B/x". A service name with no entry leaves the URL unchanged.
                    url = url.replace(defaultHost, apiServiceUrl!!)
                }
            }

            var builder = request.newBuilder()
            request = builder
                    .apply {
                        // The routing header is only for this interceptor, so it is dropped before
                        // the request leaves.
                        apiServiceDomain?.let { removeHeader("apiServiceBusName") }
                        // header() replaces any header of the same name already on the request, so
                        // the common values win.
                        RequestEntity<ResponseEntity<Any>>().getHeader().forEach {
                            this.header(it.key, it.value)
                        }
                        // addHeader appends rather than replaces, so every request gets a newly
                        // minted token and any earlier Authorization value stays as well.
                        this.addHeader("Authorization","Bearer  " +JWTStringGenerate())
                    }
                    .build()

            return  processChain(chain = chain,request = request,url = url)
        } catch (e: BaseUrlException) {
            throw BaseUrlException("BaseUrlInterceptor 中request 或者 path 为空")
        }
    }

    /**
     * jwt生成默认60s 有效期
     */
    private fun JWTStringGenerate(): String {
        // Builds an HS256-signed token with subject MUMU and a typ header. Any exception yields an
        // empty string, so the Authorization header then carries no token.
        return try {
            val claims = HashMap<String, Any>()
            claims["sub"] = MUMU
            val sub = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // jjwt reads a String key as Base64, so the secret bytes are encoded first.
                // java.util.Base64 exists only from API 26, which is why older devices take the
                // BaseUtils path.
                String(java.util.Base64.getEncoder().encode(SECRET.toByteArray()))
            } else {
                BaseUtils.encode(SECRET.toByteArray())
            }
            // Expiry is now plus 60 * 1000 = 60000 ms, so the token lapses one minute after this
            // request is built.
            val date = Date(System.currentTimeMillis()+60*1000)
            Jwts.builder().addClaims(claims).setHeaderParam("typ", "JWT")
            .signWith(SignatureAlgorithm.HS256, sub).setExpiration(date).compact()
        }catch (e:Exception){

            ""
        }

    }
    /**
     * Points a copy of request at the rewritten URL and proceeds down the chain.
     */
    private fun processChain(chain: Interceptor.Chain, request: Request?, url: String): Response? {
        var response: Response? = null
        try {
            val httpUrl = HttpUrl.parse(url)
            response = httpUrl?.todo(unEmptyDo = {
                val newRequest = request?.newBuilder()?.url(httpUrl)?.build()
                newRequest?.let { chain.proceed(it) }
            }, emptyDo = { null })
        } catch (e: Exception) {
            // Any exception, including an IOException from proceed, becomes a 404 response. Its
            // body is the exception message and its status message names the original host, so
            // callers receive a response instead of a throw.
            val body = ResponseBody.create(MediaType.parse("application/json;charset=utf-8"), "" + e.message)
            response = Response.Builder()
                    .code(404)
                    .message(String.format("%s==>Exception:%s", chain.request().url().host(), e.message))
                    .request(request)
                    .body(body)
                    .protocol(Protocol.HTTP_1_1)
                    .build()
        }
        return response
    }
}
