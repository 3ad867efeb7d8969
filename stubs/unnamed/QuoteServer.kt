// Stand-in for the remote quote server behind QuoteApi: serves stubs/quotes.json over HTTP on a free loopback port.
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONArray

object QuoteServer {
    private var server: HttpServer? = null

    @JvmStatic fun start(): String {
        val all = JSONArray(File("stubs/quotes.json").readText()).let { a -> List(a.length()) { a.getJSONObject(it) } }.sortedBy { it.getInt("id") }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/quotes") { ex ->
            val p = ex.requestURI.query.split('&').associate { it.substringBefore('=') to it.substringAfter('=').toInt() }
            val body = JSONArray(all.filter { it.getInt("id") > p.getValue("after") }.take(p.getValue("limit"))).toString().toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    @JvmStatic fun stop() { server?.stop(0); server = null }
}
