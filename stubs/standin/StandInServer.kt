// Stands in for the app's remote API server (and the store listing page): a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver and Gson) that the tests and the start run in their own
// JVM. API under <root>mobile/, uploaded files under <root>mobile/uploads/<name>, store page at <root>store.
// What customers and the service's staff do enters through the Kotlin calls at the end of this object.
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object StandInServer {
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** The version the store listing page shows (default: the manifest's versionName). */
    @Volatile var storeVersion = "1.6"

    /** Endpoints (e.g. "addbankaccount") that answer a server error: HTTP 500 with no body. */
    @Volatile var failing: Set<String> = emptySet()

    /** Every API address called (path and query), in order. */
    val urls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    @Volatile private var root: String? = null
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "standin").apply { isDaemon = true } }

    /** While set and shut, requests wait (up to 15 s) for it to open: a test holds a reply back with it. */
    @Volatile var gate: java.util.concurrent.CountDownLatch? = null

    /** Starts the server once; returns "http://127.0.0.1:<port>/". */
    @Synchronized fun start(): String {
        root?.let { return it }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.executor = pool
        server.createContext("/") { ex ->
            try { serve(ex) } catch (e: Exception) { e.printStackTrace(); ex.close() }
        }
        // Started from a daemon thread, so that its dispatcher thread is a daemon too.
        Thread { server.start() }.apply { isDaemon = true; start(); join() }
        root = "http://127.0.0.1:${server.address.port}/"
        return root!!
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path.startsWith("/mobile/")) urls += ex.requestURI.rawPath + "?" + ex.requestURI.rawQuery
        when {
            path == "/store" -> send(ex, "text/html; charset=utf-8", storePage().toByteArray())
            path.startsWith("/mobile/uploads/") -> {
                val data = synchronized(Api) { Api.uploads[path.substringAfterLast('/')] }
                if (data == null) send(ex, "text/plain", "Not found".toByteArray(), 404)
                else send(ex, if (path.endsWith(".png", true)) "image/png" else "image/jpeg", data)
            }
            path.removePrefix("/mobile/") in failing -> send(ex, "text/plain", ByteArray(0), 500)
            path.startsWith("/mobile/") -> {
                gate?.await(15, java.util.concurrent.TimeUnit.SECONDS)
                val p = HashMap<String, String>()
                query(ex.requestURI.rawQuery, p)
                val body = ex.requestBody.readBytes()
                val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
                var file: Pair<String, ByteArray>? = null
                if (type.startsWith("multipart/")) file = multipart(body, type, p)
                else if (type.startsWith("application/x-www-form-urlencoded")) query(String(body, Charsets.UTF_8), p)
                val h = ex.requestHeaders
                val answer = synchronized(Api) {
                    Api.handle(path.removePrefix("/mobile/"), p, file, h.getFirst("Authorization"), h.getFirst("user-id"), root!!)
                }
                send(ex, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
            }
            else -> send(ex, "text/plain", "Not found".toByteArray(), 404)
        }
    }

    private fun send(ex: HttpExchange, type: String, data: ByteArray, code: Int = 200) {
        ex.responseHeaders.set("Content-Type", type)
        ex.responseHeaders.set("Connection", "close")
        ex.sendResponseHeaders(code, if (data.isEmpty()) -1 else data.size.toLong())
        ex.responseBody.use { it.write(data) }
    }

    private fun query(q: String?, into: MutableMap<String, String>) {
        for (pair in (q ?: "").split("&")) if (pair.isNotEmpty()) {
            into[decode(pair.substringBefore("="))] = decode(pair.substringAfter("=", ""))
        }
    }

    private fun decode(s: String) = try { URLDecoder.decode(s, "UTF-8") } catch (e: IllegalArgumentException) { s }

    /** Puts the text parts into [into]; returns the file part (file name to bytes), if any. */
    private fun multipart(body: ByteArray, type: String, into: MutableMap<String, String>): Pair<String, ByteArray>? {
        val mark = ("--" + type.substringAfter("boundary=").substringBefore(";").trim('"')).toByteArray()
        var file: Pair<String, ByteArray>? = null
        var at = find(body, mark, 0)
        while (at >= 0) {
            val start = at + mark.size + 2
            val end = find(body, mark, start)
            val split = find(body, "\r\n\r\n".toByteArray(), start)
            if (end < 0 || split < 0 || split > end) break
            val head = String(body, start, split - start, Charsets.UTF_8)
            val data = body.copyOfRange(split + 4, end - 2)
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName != null) file = fileName to data
            else into[Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""] = String(data, Charsets.UTF_8)
            at = end
        }
        return file
    }

    private fun find(b: ByteArray, m: ByteArray, from: Int): Int {
        outer@ for (i in from..b.size - m.size) {
            for (j in m.indices) if (b[i + j] != m[j]) continue@outer
            return i
        }
        return -1
    }

    // SplashActivity reads doc.select(".hAyfc .htlgb").get(7).ownText(): the eighth row holds the version.
    private fun storePage(): String {
        val rows = listOf("Updated" to "1 March 2021", "Size" to "12M", "Installs" to "1,000+", "Requires Android" to "5.0 and up",
            "Content Rating" to "Everyone", "Interactive Elements" to "Users interact", "In-app Products" to "None",
            "Current Version" to storeVersion)
        return "<html><head><title>Cook app - store listing</title></head><body><h1>Cook app</h1>" +
            rows.joinToString("") { "<div class=\"hAyfc\"><div class=\"BgcNfc\">${it.first}</div><span class=\"htlgb\">${it.second}</span></div>" } +
            "</body></html>"
    }

    // ---- What customers and the service's staff do, and what tests read back ----

    /** Clears all data (cooks, dishes, orders, ...) and re-seeds the staff lists. */
    fun reset() = synchronized(Api) { Api.reset(); storeVersion = "1.6"; failing = emptySet() }

    /** A cook with a complete profile, as if signed up through the app; returns its in_chef_id. */
    fun addCook(email: String, password: String, name: String = "Test Cook", mobile: String = "5550100", address: String = "1 Main Street"): String =
        synchronized(Api) {
            val c = Api.addCook(email, password)
            c.f.putAll(mapOf("chef_name" to name, "mobile" to mobile, "address1" to address, "small_address" to address, "availablity" to "1,2,3,4,5,6,7", "order_type" to "3"))
            c.id
        }

    fun cookId(email: String): String? = synchronized(Api) { Api.cookIdByEmail(email) }

    /** A customer's order (status "0", new); returns its orderid. Dates are "yyyy-MM-dd HH:mm:ss". */
    fun placeOrder(chefId: String, fname: String, lname: String, mobile: String, address: String, items: List<OrderItem>,
                   orderType: String = "1", paymentMethod: String = "cash", deliveryCharge: Double? = 0.0, creditCardFee: Double = 0.0,
                   comment: String = "", address2: String = "", lat: String = "40.7128", lng: String = "-74.0060", distance: String = "2.5",
                   orderDate: String = Api.now(), deliveryTime: String = orderDate, cartData: Boolean = true): String =
        synchronized(Api) {
            Api.placeOrder(chefId, fname, lname, mobile, address, items, orderType, paymentMethod, deliveryCharge, creditCardFee,
                comment, address2, lat, lng, distance, orderDate, deliveryTime, cartData)
        }

    /** A customer's review of the cook (rating "1".."5"). */
    fun addReview(chefId: String, firstname: String, lastname: String, rating: String, description: String, picture: String = "", date: String = Api.now()) =
        synchronized(Api) { Api.addReview(chefId, firstname, lastname, rating, description, picture, date) }

    /** A customer's request to the cook (a type "3" notification); returns the notification id. */
    fun sendRequest(chefId: String, userId: String, userName: String, title: String, description: String, userImage: String = ""): String =
        synchronized(Api) { Api.notify(chefId, "3", userId, userName, title, description, userImage) }

    /** A customer's chat message notice to the cook (a type "6" notification); returns the notification id. */
    fun sendMessage(chefId: String, userId: String, userName: String, text: String, userImage: String = ""): String =
        synchronized(Api) { Api.notify(chefId, "6", userId, userName, "New message from $userName", text, userImage) }

    /** The staff approve a dish: it moves from the pending list (approval_status 0) to the approved one (1). */
    fun approveDish(dishId: String): Boolean = synchronized(Api) { Api.approveDish(dishId) }

    /** The in_dish_id of the cook's dish with that name, if any. */
    fun dishId(chefId: String, name: String): String? = synchronized(Api) { Api.dishIdByName(chefId, name) }

    /** The OTP last sent for this email or phone and not yet used. */
    fun otp(emailOrPhone: String): String? = synchronized(Api) { Api.otp(emailOrPhone) }

    /** What the cook sent out, oldest first; each has "kind": notification (type 5 message / type 4 acceptance), chat, support or withdraw. */
    fun sent(chefId: String): List<Map<String, String>> = synchronized(Api) { Api.sent.filter { it["chef"] == chefId } }
}
