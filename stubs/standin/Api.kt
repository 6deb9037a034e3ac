// Stands in for the app's remote API server (and the store listing page): the in-memory state and
// the answer of every endpoint that com.ixtavan.tradeworld.utils.Consts calls, computed from what
// was sent. Keys and values follow the app's models (values are strings where the models use String).
package standin

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** One line of a customer's order, as the customer app sends it (see StandInServer.placeOrder). */
data class OrderItem(
    val name: String, val qty: Int, val price: Double, val discount: Double = 0.0,
    val discountMinQty: Int = 0, val instruction: String = "", val bucketPrice: String = ""
)

internal object Api {
    private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    fun now(): String = LocalDateTime.now().format(fmt)
    private fun money(d: Double) = String.format(Locale.US, "%.2f", d)

    // Staff data: the cuisines with their sub-cuisines, and the diet types.
    private val cuisineSeed = listOf(
        "Italian" to listOf("Pasta", "Pizza", "Risotto"),
        "Mexican" to listOf("Tacos", "Burritos"),
        "Indian" to listOf("Curry", "Biryani")
    )
    private val dietSeed = listOf("Vegetarian", "Vegan", "Non-Vegetarian", "Gluten Free")

    class Cook(val id: String, val f: HashMap<String, String>) { var token = ""; var otp = "" }

    private var seq = 100
    private fun nextId() = (++seq).toString()
    private val cooks = ArrayList<Cook>()
    private val cuisines = ArrayList<Map<String, String>>()
    private val diets = ArrayList<Map<String, String>>()
    private val dishes = ArrayList<HashMap<String, String>>()
    private val orders = ArrayList<HashMap<String, Any>>()
    private val accounts = ArrayList<HashMap<String, String>>()
    private val notes = ArrayList<HashMap<String, String>>()
    private val reviews = ArrayList<HashMap<String, String>>()
    /** What cooks sent out: messages and acceptances to customers, chat notices, support, withdrawals. */
    val sent = ArrayList<Map<String, String>>()
    val uploads = HashMap<String, ByteArray>()

    init { reset() }

    fun reset() {
        seq = 100
        listOf(cooks, cuisines, diets, dishes, orders, accounts, notes, reviews, sent).forEach { it.clear() }
        uploads.clear()
        for ((name, subs) in cuisineSeed) {
            val id = nextId()
            cuisines += mapOf("cuisine_id" to id, "cuisine_name" to name, "cuisine_parent_id" to "0", "cuisine_approval_status" to "1")
            for (s in subs) cuisines += mapOf("cuisine_id" to nextId(), "cuisine_name" to s, "cuisine_parent_id" to id, "cuisine_approval_status" to "1")
        }
        for (d in dietSeed) diets += mapOf("id" to nextId(), "type" to d)
    }

    private fun ok(msg: String, vararg kv: Pair<String, Any?>): Map<String, Any?> = mapOf("status" to "1", "msg" to msg, *kv)
    private fun fail(msg: String): Map<String, Any?> = mapOf("status" to "0", "msg" to msg)

    // The endpoints the app calls with an empty token (no Authorization header).
    private val open = setOf("addchef", "login", "sentotp", "resetpass")

    // Request parameter -> profile key (the profile keys are UserData.Info's keys).
    private val profileParams = listOf(
        "cname" to "chef_name", "email" to "email", "mobile" to "mobile", "address1" to "address1",
        "address2" to "address2", "zip" to "chef_zip", "small_address" to "small_address", "lat" to "lat",
        "lng" to "lng", "gender" to "gender", "foodHandler" to "foodHandler", "facebook_url" to "facebook_url",
        "instagram_url" to "instagram_url", "website_url" to "website_url", "chef_img" to "profileImg",
        "img_url" to "profileImg", "order_type" to "order_type", "availablity" to "availablity",
        "payment_type" to "payment_type", "device_token" to "device_token"
    )
    private val infoKeys = listOf("chef_name", "email", "mobile", "address1", "address2", "chef_zip", "small_address",
        "lat", "lng", "gender", "foodHandler", "facebook_url", "instagram_url", "website_url", "profileImg",
        "order_type", "availablity", "payment_type")

    fun addCook(email: String, password: String): Cook {
        val c = Cook(nextId(), hashMapOf("email" to email, "password" to password, "gender" to "0", "lat" to "0.0", "lng" to "0.0"))
        cooks += c
        return c
    }

    private fun cookBy(email: String?, phone: String?): Cook? = when {
        !email.isNullOrEmpty() -> cooks.find { it.f["email"].equals(email, true) }
        !phone.isNullOrEmpty() -> cooks.find { it.f["mobile"] == phone }
        else -> null
    }

    fun cook(id: String?) = cooks.find { it.id == id }

    private fun user(c: Cook, status: String, msg: String): Map<String, Any?> {
        val rs = reviews.filter { it["chef"] == c.id }
        val rating = if (rs.isEmpty()) "0" else String.format(Locale.US, "%.1f", rs.map { it["food_rating"]!!.toDouble() }.average())
        val done = orders.count { it["chef"] == c.id && it["flg_order_status"] == "6" }.toString()
        val info = HashMap<String, String>()
        for (k in infoKeys) info[k] = c.f[k] ?: ""
        info["in_chef_id"] = c.id; info["chef_id"] = c.id; info["st_mobile"] = info["mobile"]!!
        info["rating"] = rating; info["no_order"] = done; info["ac_status"] = "1"; info["IsBlocked"] = "0"
        return mapOf("status" to status, "msg" to msg, "token" to c.token, "info" to info,
            "account_detail" to accounts.find { it["in_chef_id"] == c.id && it["account_type"] == "1" },
            "num_of_order_rating" to mapOf("no_order" to done, "rating" to rating))
    }

    // Accepted, preparing, out for delivery, ready for pickup.
    private val inProgress = setOf("1", "4", "5", "8")

    private fun inPeriod(date: Any?, type: String?, year: String?): Boolean {
        val d = LocalDateTime.parse(date as String, fmt)
        val n = LocalDateTime.now()
        return when (type) {
            "1" -> d.isAfter(n.minusDays(7))
            "2" -> d.year == n.year && d.month == n.month
            "3" -> n.minusMonths(1).let { d.year == it.year && d.month == it.month }
            "4" -> d.isAfter(n.minusMonths(6))
            "5" -> d.year.toString() == year
            else -> true
        }
    }

    // Earnings per delivered order = its cart total (plain rule: no commission, no delivery charge).
    private fun earned(c: Cook) = orders.filter { it["chef"] == c.id && it["flg_order_status"] == "6" }
    private fun totalEarned(c: Cook) = earned(c).sumOf { (it["cart_total"] as String).toDouble() }
    private fun balance(c: Cook) = totalEarned(c) -
        sent.filter { it["chef"] == c.id && it["kind"] == "withdraw" }.sumOf { it["amount"]!!.toDouble() }

    private fun dishRow(d: Map<String, String>): Map<String, Any?> {
        val urls = (d["image_urls"] ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .ifEmpty { listOfNotNull(d["image_url"]?.takeIf { it.isNotEmpty() }) }
        return mapOf("in_dish_id" to d["id"], "in_cuisine_id" to d["cuisine_id"], "st_dish_name" to d["st_dish_name"],
            "st_dish_desription" to d["description"], "st_price" to d["dishprice"]?.trim()?.ifEmpty { "0" }, "availablity" to d["availablity"],
            "dish_image" to urls.mapIndexed { i, u -> mapOf("id" to "${i + 1}", "in_dish_id" to d["id"], "image_URL" to u, "is_main_image" to if (i == 0) "1" else "0") },
            "dishdiet" to d["dishdiet"], "food_type" to d["food_type"], "st_discount" to d["discount"],
            "st_discount_min_qty" to d["discount_min_qty"], "dt_added_date" to d["added"],
            "cuisinename" to cuisines.find { it["cuisine_id"] == d["cuisine_id"] }?.get("cuisine_name"),
            "subcuisinename" to (cuisines.find { it["cuisine_id"] == d["sub_cuisine_id"] }?.get("cuisine_name") ?: d["dishtype_name"]),
            "buckets" to d["buckets"], "diettype_name" to d["diettype_name"], "cooking_time" to d["cooking_time"],
            "min_order" to d["min_order"], "max_order" to d["max_order"], "st_serving_size" to d["serving_size"],
            "dishtype_name" to d["dishtype_name"], "flg_ac_status" to "1")
    }

    /** Answers one API call; [p] holds the query, form and multipart text parameters. */
    fun handle(name: String, p: Map<String, String>, file: Pair<String, ByteArray>?, auth: String?, userId: String?, root: String): Map<String, Any?> {
        val c = cook(userId)
        if (name !in open && (c == null || c.token.isEmpty() || c.token != auth)) return fail("Session expired")
        return when (name) {
            "addchef" -> signUp(p)
            "login" -> {
                val k = cookBy(p["u_email"], null)
                if (k == null || k.f["password"] != p["u_pwd"]) fail("Invalid email or password")
                else { k.token = java.util.UUID.randomUUID().toString(); k.f["device_token"] = p["device_token"] ?: ""; user(k, "1", "Login successfully") }
            }
            "sentotp" -> cookBy(p["email"], p["phone"])?.let {
                it.otp = (1000..9999).random().toString(); ok("OTP has been sent")
            } ?: fail("Email or phone number is not registered")
            "resetpass" -> cookBy(p["email"], p["phone"]).let {
                if (it == null) fail("Email or phone number is not registered")
                else if (it.otp.isEmpty()) fail("Please request an OTP first")
                else if (it.otp != p["otp"]) fail("OTP is incorrect")
                else { it.f["password"] = p["password"] ?: ""; it.otp = ""; ok("Password reset successfully") }
            }
            else -> signedIn(name, c!!, p, file, root)
        }
    }

    private fun signUp(p: Map<String, String>): Map<String, Any?> {
        val k = cookBy(p["email"], null)
        if (!p.containsKey("cname")) {
            if (k != null) return fail("Email is already registered")
            val n = addCook(p["email"] ?: "", p["password"] ?: "")
            n.token = java.util.UUID.randomUUID().toString()
            return user(n, "2", "Account created, please complete your profile")
        }
        if (k == null || k.f["password"] != p["password"]) return fail("Please sign up first")
        for ((param, key) in profileParams) p[param]?.let { k.f[key] = it }
        return user(k, "1", "Registration completed, please sign in")
    }

    private fun signedIn(name: String, c: Cook, p: Map<String, String>, file: Pair<String, ByteArray>?, root: String): Map<String, Any?> {
        val mine = { m: Map<String, *> -> m["chef"] == c.id || m["in_chef_id"] == c.id }
        return when (name) {
            "chefdetails" -> user(c, "1", "")
            "logout" -> { c.token = ""; ok("Logout successfully") }
            "changepass" -> if (c.f["password"] != p["current_pass"]) fail("Current password is incorrect")
                else { c.f["password"] = p["new_password"] ?: ""; ok("Password changed successfully") }
            "uploadimage" -> if (file == null || file.second.isEmpty()) fail("Please select an image") else {
                val n = nextId() + "_" + file.first.replace(Regex("[^A-Za-z0-9._-]"), "_")
                uploads[n] = file.second
                ok("Image uploaded successfully", "ImgUrl" to "${root}mobile/uploads/$n")
            }
            "updatechefpost" -> {
                for ((param, key) in profileParams) p[param]?.let { c.f[key] = it }
                user(c, "1", "Profile updated successfully")
            }
            "cuisinelist" -> ok("", "cuisines" to cuisines.filter { it["cuisine_parent_id"] == "0" },
                "Sub_cuisines" to cuisines.filter { it["cuisine_parent_id"] != "0" })
            "dishtype" -> ok("", "dishtypes" to diets)
            "adddish" -> {
                dishes += HashMap(p).apply { put("id", nextId()); put("chef", c.id); put("approval", "0"); put("added", now()) }
                ok("Dish added successfully. It will be listed once it is approved.")
            }
            "editdish" -> dishes.find { it["id"] == p["dishid"] && mine(it) }?.let {
                it.putAll(p); ok("Dish updated successfully")
            } ?: fail("Dish not found")
            "deletedish" -> if (dishes.removeIf { it["id"] == p["dish_id"] && mine(it) }) ok("Dish deleted successfully") else fail("Dish not found")
            "dishlist" -> ok("", "dishlist" to dishes.filter { mine(it) && it["approval"] == p["approval_status"] }.map { dishRow(it) })
            "vieworder" -> {
                // Order tabs: order_status 0 = new, 1 = accepted onwards (incl. rejected and delivered,
                // which the accepted list draws). Delivery tabs (a status is sent): 5 = pending
                // (accepted, preparing, out for delivery, ready for pickup), 6 = completed (delivered or rejected).
                val wanted = when (p["status"]) {
                    "5" -> inProgress; "6" -> setOf("6", "2")
                    else -> if (p["order_status"] == "0") setOf("0") else inProgress + setOf("2", "6")
                }
                ok("", "order" to orders.filter { mine(it) && it["flg_order_status"] in wanted && inPeriod(it["order_date"], p["type"], p["year"]) }
                    .sortedByDescending { it["order_date"] as String }.map { it - "chef" })
            }
            "orderstatusChange" -> changeStatus(orders.find { mine(it) && it["orderid"] == p["order_num"] }, p["status"], p["cancel_reason"])
            "yearlist" -> ok("", "data" to orders.filter(mine).map { (it["order_date"] as String).take(4).toInt() }.distinct().sortedDescending())
            "addbankaccount", "editbankdetail" -> {
                val adding = name == "addbankaccount"
                val a = if (adding) hashMapOf("id" to nextId(), "in_chef_id" to c.id, "flg_ac_status" to "1", "flg_del_status" to "0")
                    else accounts.find { it["id"] == p["accountid"] && mine(it) } ?: return fail("Account not found")
                a["bank_name"] = p["bankname"] ?: ""; a["routing_number"] = p["routing_number"] ?: ""
                a["payee_name"] = p["payeename"] ?: ""; a["account_number"] = p["account_number"] ?: ""
                a["short_code"] = p["short_code"] ?: ""; a["rule"] = p["rule"] ?: "6"
                // account_type "1" marks the default account: one at most; a cook's first account is the default.
                val type = if (adding && accounts.none { mine(it) }) "1" else p["account_type"] ?: "0"
                if (type == "1") accounts.filter { mine(it) }.forEach { it["account_type"] = "0" }
                a["account_type"] = type
                if (adding) accounts += a
                ok(if (adding) "Account added successfully" else "Account updated successfully")
            }
            "getbankdetail" -> ok("", "accounts" to accounts.filter(mine))
            "removeaccount" -> if (accounts.removeIf { it["id"] == p["accountid"] && mine(it) }) ok("Account removed successfully") else fail("Account not found")
            "earinglist" -> {
                val rows = earned(c).filter { inPeriod(it["order_date"], p["type"], p["year"]) }.sortedByDescending { it["order_date"] as String }
                ok("", "earning" to rows.map { mapOf("order_num" to it["orderid"], "order_date" to it["order_date"],
                    "customer" to "${it["fname"]} ${it["lname"]}", "earning" to (it["cart_total"] as String).toDouble()) },
                    "current_bal" to money(balance(c)), "totalearing" to money(totalEarned(c)))
            }
            "withdrawrequest" -> {
                val amount = p["amount"]?.toDoubleOrNull()
                when {
                    amount == null || amount <= 0 -> fail("Please enter a valid amount")
                    amount > balance(c) + 0.001 -> fail("Amount is more than your current balance")
                    accounts.none { it["id"] == p["account_id"] && mine(it) } -> fail("Please add a bank account")
                    else -> { sent += mapOf("kind" to "withdraw", "chef" to c.id, "amount" to money(amount), "account_id" to p["account_id"]!!, "created" to now())
                        ok("Withdraw request sent successfully") }
                }
            }
            "viewreview" -> reviews.filter(mine).let { if (it.isEmpty()) fail("No Reviews Found") else ok("", "review" to it.map { r -> r - "chef" }) }
            "notificationlist" -> notes.filter(mine).let { if (it.isEmpty()) fail("No notifications found") else ok("", "data" to it.reversed().map { n -> n - "chef" }) }
            "addNotification" -> {
                val type = p["type"] ?: ""
                sent += mapOf("kind" to "notification", "chef" to c.id, "type" to type, "title" to (p["title"] ?: ""),
                    "description" to (p["description"] ?: ""), "user_id" to (p["user_id"] ?: ""), "created" to now())
                if (type == "4") {
                    // An acceptance answers the customer's request (type 3), which then shows as accepted.
                    notes.filter { mine(it) && it["type"] == "3" && it["user_id"] == p["user_id"] && (p["description"] ?: "").contains(it["title"] ?: "") }
                        .forEach { it["type"] = "4" }
                    ok("Request accepted")
                } else ok("Message sent to your customers")
            }
            "deleteNotification" -> if (p["id"].isNullOrEmpty()) { notes.removeIf { mine(it) }; ok("All notifications deleted") }
                else if (notes.removeIf { mine(it) && it["id"] == p["id"] }) ok("Notification deleted") else fail("Notification not found")
            "msgNotification" -> {
                sent += mapOf("kind" to "chat", "chef" to c.id, "user_id" to (p["user_id"] ?: ""), "msg" to (p["msg"] ?: ""), "created" to now())
                ok("Notification sent")
            }
            "supportsubmit" -> if (p["message"].isNullOrBlank()) fail("Please enter your message") else {
                sent += mapOf("kind" to "support", "chef" to c.id, "message" to p["message"]!!, "created" to now())
                ok("Your message has been sent to support")
            }
            "dashboard" -> {
                val mineO = orders.filter(mine)
                ok("", "total_order" to "${mineO.size}", "pending_order" to "${mineO.count { it["flg_order_status"] == "0" }}",
                    "accepted_order" to "${mineO.count { it["flg_order_status"] in inProgress }}",
                    "totalearing" to money(totalEarned(c)))
            }
            else -> fail("Unknown endpoint $name")
        }
    }

    private fun changeStatus(o: HashMap<String, Any>?, to: String?, reason: String?): Map<String, Any?> {
        if (o == null) return fail("Order not found")
        val now = o["flg_order_status"]
        val msg = when (to) {
            "1" -> "Order accepted"; "2" -> "Order rejected"; "4" -> "Order is being prepared"
            "5" -> "Order is out for delivery"; "8" -> "Order is ready for pickup"; "6" -> "Order delivered"
            else -> return fail("Unknown status")
        }
        if ((to == "1" || to == "2") && now != "0") return fail("This order has already been answered")
        if (to != "1" && to != "2" && now !in inProgress) return fail("This order is not in progress")
        o["flg_order_status"] = to
        if (to == "2") o["cancel_reason"] = reason ?: ""
        return ok(msg)
    }

    // ---- What customers and staff do ----

    fun placeOrder(chefId: String, fname: String, lname: String, mobile: String, address: String, items: List<OrderItem>,
                   orderType: String, paymentMethod: String, deliveryCharge: Double?, creditCardFee: Double, comment: String,
                   address2: String, lat: String, lng: String, distance: String, orderDate: String, deliveryTime: String, cartData: Boolean): String {
        var total = 0.0
        var off = 0.0
        for (i in items) {
            val sub = i.price * i.qty
            val d = if (i.discount > 0 && i.qty >= i.discountMinQty) sub * i.discount / 100 else 0.0
            total += sub - d; off += d
        }
        val cart = items.map { mapOf("name" to it.name, "quantity" to "${it.qty}", "price" to money(it.price), "discount" to money(it.discount),
            "bucketPrice" to it.bucketPrice, "minDiscountItem" to (if (it.discountMinQty > 0) "${it.discountMinQty}" else ""), "description" to it.instruction) }
        val id = nextId()
        orders += hashMapOf("chef" to chefId, "orderid" to id, "flg_order_status" to "0", "flg_order_type" to orderType,
            "order_date" to orderDate, "delivery_time" to deliveryTime, "fname" to fname, "lname" to lname, "mobile" to mobile,
            "address" to address, "address2" to address2, "lat" to lat, "lng" to lng, "user_distance" to distance,
            "payment_method" to paymentMethod, "cart_total" to money(total), "delivery_charge" to money(deliveryCharge ?: 0.0),
            "credit_card_fee" to money(creditCardFee), "total_discount" to money(off), "comment" to comment, "cancel_reason" to "",
            "cart_data_new" to (if (cartData) StandInServer.gson.toJson(cart) else "N;"),
            "order_detail" to items.map { mapOf("dishname" to it.name, "qty" to "${it.qty}", "price" to money(it.price),
                "subtotal" to money(it.price * it.qty), "instruction" to it.instruction, "st_discount" to money(it.discount),
                "st_discount_min_qty" to "${it.discountMinQty}") })
        if (deliveryCharge == null) orders.last().remove("delivery_charge") // as an order with no charge may come
        return id
    }

    fun addReview(chefId: String, firstname: String, lastname: String, rating: String, description: String, picture: String, date: String) {
        reviews += hashMapOf("chef" to chefId, "firstname" to firstname, "lastname" to lastname, "food_rating" to rating,
            "description" to description, "profile_picture" to picture, "added_date" to date)
    }

    fun notify(chefId: String, type: String, userId: String, userName: String, title: String, description: String, userImage: String): String {
        val id = nextId()
        notes += hashMapOf("chef" to chefId, "id" to id, "type" to type, "created" to now(), "title" to title, "description" to description,
            "user_id" to userId, "user_name" to userName, "user_image" to userImage, "chef_name" to (cook(chefId)?.f?.get("chef_name") ?: ""))
        return id
    }

    fun cookIdByEmail(email: String): String? = cookBy(email, null)?.id

    fun dishIdByName(chefId: String, name: String): String? = dishes.find { it["chef"] == chefId && it["st_dish_name"] == name }?.get("id")

    fun approveDish(dishId: String): Boolean = dishes.find { it["id"] == dishId }?.let { it["approval"] = "1"; true } ?: false

    fun otp(emailOrPhone: String): String? = (cookBy(emailOrPhone, null) ?: cookBy(null, emailOrPhone))?.otp?.takeIf { it.isNotEmpty() }
}
