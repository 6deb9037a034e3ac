/*
 * Builds the requests for the chef app's server API and holds shared constants. Each request
 * function gets an API interface from Utils.requestApiDefault, passing the auth token, user id and
 * update flag. The sign-up and password-reset calls pass empty strings for the token and user id.
 * It then puts the endpoint name and a query string into one relative path and returns a Retrofit
 * Call that has not been run yet, so the caller must enqueue or execute it. Many unrelated
 * endpoints go through forgotPassword or signUp, so their responses are read as ForgotPasswordData
 * or UserData whatever the endpoint returns.
 */
package com.ixtavan.tradeworld.utils

import com.ixtavan.michef.model.UserData
import com.ixtavan.michefcook.model.BankAccountList
import com.ixtavan.michefcook.model.CuisinesListData
import com.ixtavan.michefcook.model.DishData
import com.ixtavan.michefcook.model.DishListData
import com.ixtavan.michefcook.model.EarningData
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.model.HomeData
import com.ixtavan.michefcook.model.ImageData
import com.ixtavan.michefcook.model.NotificationData
import com.ixtavan.michefcook.model.OrderListData
import com.ixtavan.michefcook.model.ReviewsData
import com.ixtavan.michefcook.model.YearData

import java.io.File
import java.net.URLEncoder
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

// OkHttp 4 keeps MediaType.parse for Java callers only; this gives Consts the same call.
private object MediaType { fun parse(value: String) = value.toMediaTypeOrNull() }

/**
 * Has no instance state; callers reach everything through the companion, for example
 * Consts.signIN(...) or Consts.USER_ID.
 */
class Consts {

    /**
     * Holds the request builders together with the constant keys, so one import gives access to
     * both.
     */
    companion object {


        /**
         * Base address ending in a slash, so an image file name can be appended directly.
         */
        const val IMAGEURL: String = "https://media.example/make_up_artist/"
        const val CURRENCY: String = "$"

        /**
         * Form-encodes one query value in UTF-8, for example "a b&c" becomes "a+b%26c", so spaces,
         * ampersands and equals signs cannot split the query. A null value goes through toString
         * first and is sent as the text "null", not as an empty parameter.
         */
        private fun enc(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")

        //signup api
        fun signUp(email: String, password: String,isUpdateAvailable: Int): Call<UserData> {
            // The !! throws a NullPointerException if requestApiDefault returns null. The empty
            // token and user id are what every unauthenticated request in this object passes.
            val apiInterface = Utils.requestApiDefault("", "",isUpdateAvailable)!!

            // Only the email goes into the URL. The password travels in the map argument, so it
            // stays out of the query string.
            return apiInterface.signUp("addchef?&email=${enc(email)}&rule=6", hashMapOf("password" to password))
        }

        //signIn Api
        fun signIN(password: String, email: String, token: String,isUpdateAvailable: Int): Call<UserData> {
            // Sign-in sends all its fields in a map instead of the URL. Rule "6" and device_type
            // "android" are fixed, matching the values the sign-up paths send.
            var map = HashMap<String, String>()
            map["u_pwd"] = password
            map["u_email"] = email
            map["device_token"] = token
            map["device_type"] = "android"
            map["rule"] = "6"
            val apiInterface = Utils.requestApiDefault("", "",isUpdateAvailable)!!
            return apiInterface.signUps(map)
        }

        // send OTP for a forgotten password
        fun forgotPassword(phone: String, email: String,isUpdateAvailable: Int): Call<ForgotPasswordData?> {
            val apiInterface = Utils.requestApiDefault("", "",isUpdateAvailable)!!
            // Both email and phone are always sent, each encoded. An empty one becomes an empty
            // parameter, and the server works out which contact to use.
            return apiInterface.forgotPassword("sentotp?email=${enc(email)}&phone=${enc(phone)}")
        }
        fun changePassword(oldPass:String,newPassword:String,token: String,userId:String,isUpdateAvailable: Int): Call<ForgotPasswordData> {
            // Unlike the reset flow below, this call is authenticated. It uses the caller's token
            // and id, and sends both passwords in the map.
            val apiInterface = Utils.requestApiDefault(token, userId,isUpdateAvailable)!!
            return apiInterface.forgotPassword("changepass?chefid=${enc(userId)}", hashMapOf("current_pass" to oldPass, "new_password" to newPassword))

        }

        //Reset forgot Password
        // The server checks the one-time code [otp] that the user typed.
        fun resetPassword(phone: String?, emsil: String?, newPassword: String, otp: String,isUpdateAvailable: Int): Call<ForgotPasswordData?>? {
            // Only an email exactly equal to "" picks the phone path. A null email fails this test
            // and takes the email path, where enc turns it into "null". For example, emsil "" and
            // phone "555" give resetpass?phone=555, with the password and otp in the map.
            if (emsil == "") {
                val apiInterface = Utils.requestApiDefault("", "",isUpdateAvailable)!!
                return apiInterface.forgotPassword("resetpass?phone=${enc(phone)}", hashMapOf("password" to newPassword, "otp" to otp))
            } else {
                val apiInterface = Utils.requestApiDefault("", "",isUpdateAvailable)!!
                return apiInterface.forgotPassword("resetpass?email=${enc(emsil)}", hashMapOf("password" to newPassword, "otp" to otp))
            }
        }
        //Support
        fun support(message: String, authToken: String, userid: String,isUpdateAvailable: Int): Call<ForgotPasswordData> {
            val apiInterface = Utils.requestApiDefault(authToken, userid,isUpdateAvailable)!!
            // The message is encoded because it is free text, but userid goes in raw, so it must
            // not contain query characters.
            return apiInterface.forgotPassword("supportsubmit?chefid=$userid&message=${enc(message)}")
        }

        // upload profile image
        fun uploadImage(userId: String, authToken: String, file: File,isUpdateAvailable: Int): Call<ImageData>? {
            // Text parts for the multipart upload; "type" is always sent as "1".
            var map = HashMap<String, RequestBody>()
            map["type"] = RequestBody.create(MediaType.parse("text/plain"), "1")
            // Starts with an image_name part that has no file. It is replaced only when the file
            // has a non-blank name, so a blank name still sends the request, just without image
            // bytes.
            var body = MultipartBody.Part.createFormData("image_name", "")
            val filename = file.name
            if (filename != null && !filename.isBlank()) {
                val image = RequestBody.create(MediaType.parse("image/*"), file)
                body = MultipartBody.Part.createFormData("image_name", file.name, image)
            }
            // Without !!, a null interface makes this function return null instead of throwing,
            // which is why the return type is nullable.
            val apiInterface = Utils.requestApiDefault(authToken, userId,isUpdateAvailable)
            return apiInterface?.editprofile("uploadimage", body, map)
        }

        /**
         * Sends the whole sign-up profile in one query with rule 6. The text fields are encoded,
         * but lat, lng and genderType are inserted raw, so a null becomes the literal text "null".
         * The same holds for password.toString() in the map.
         */
        fun signUpnext(firstName: String?, address: String, zip: String, phone: String?, fbURL: String, landMark: String, handleraNo: String?, webURL: String, lat: Double?, password: String?,
                       instaURL: String, profileURL: String?, lng: Double?, email: String?, genderType: Int?, deviceToken: String?, smallAddress: String?,isUpdateAvailable: Int): Call<UserData> {

            val apiInterface = Utils.requestApiDefault("", "",isUpdateAvailable)!!

            return apiInterface.signUp("addchef?&email=${enc(email)}&rule=6&cname=${enc(firstName)}&address1=${enc(address)}" +
                    "&zip=${enc(zip)}&mobile=${enc(phone)}&facebook_url=${enc(fbURL)}&address2=${enc(landMark)}" +
                    "&foodHandler=${enc(handleraNo)}&website_url=${enc(webURL)}&device_type=android&lat=$lat&device_token=${enc(deviceToken)}&instagram_url=${enc(instaURL)}&chef_img=${enc(profileURL)}" +
                    "&lng=$lng&gender=$genderType&small_address=${enc(smallAddress)}", hashMapOf("password" to password.toString()))

        }

        fun profileUpdate(firstName: String, address: String, zip: String, phone: String, fbURL: String, landMark: String, handleraNo: String, webURL: String, lat: Double?, delivery: String, avial: String
                          , instaURL: String, profileURL: String?, lng: Double?, email: String, genderType: Int, token: String, authToken: String, userId: String, smallAddress: String, paymentType: String, in_chef_id: String,isUpdateAvailable: Int): Call<UserData>? {
            // Every field goes as a text/plain multipart part instead of in the URL, so long or
            // special-character values need no query encoding.
            var map = HashMap<String, RequestBody>()
            // The same in_chef_id key is set again below with userId. In a HashMap the later
            // assignment replaces this one.
            map["in_chef_id"] = RequestBody.create(MediaType.parse("text/plain"), in_chef_id)
            map["payment_type"] = RequestBody.create(MediaType.parse("text/plain"), paymentType)
            map["small_address"] = RequestBody.create(MediaType.parse("text/plain"), smallAddress)
            map["in_chef_id"] = RequestBody.create(MediaType.parse("text/plain"), userId)
            map["device_token"] = RequestBody.create(MediaType.parse("text/plain"), token)
            map["gender"] = RequestBody.create(MediaType.parse("text/plain"), genderType.toString())
            map["email"] = RequestBody.create(MediaType.parse("text/plain"), email)
            // lat and lng are nullable Doubles, and toString sends "null" when they are missing. A
            // value such as 12.5 is sent as "12.5".
            map["lng"] = RequestBody.create(MediaType.parse("text/plain"), lng.toString())
            map["img_url"] = RequestBody.create(MediaType.parse("text/plain"), profileURL.toString())
            map["instagram_url"] = RequestBody.create(MediaType.parse("text/plain"), instaURL)
            map["availablity"] = RequestBody.create(MediaType.parse("text/plain"), avial)
            map["cname"] = RequestBody.create(MediaType.parse("text/plain"), firstName)
            map["address1"] = RequestBody.create(MediaType.parse("text/plain"), address)
            map["zip"] = RequestBody.create(MediaType.parse("text/plain"), zip)
            map["mobile"] = RequestBody.create(MediaType.parse("text/plain"), phone)
            map["facebook_url"] = RequestBody.create(MediaType.parse("text/plain"), fbURL)
            map["address2"] = RequestBody.create(MediaType.parse("text/plain"), landMark)
            map["device_type"] = RequestBody.create(MediaType.parse("text/plain"), "android")
            map["foodHandler"] = RequestBody.create(MediaType.parse("text/plain"), handleraNo)
            map["website_url"] = RequestBody.create(MediaType.parse("text/plain"), webURL)
            map["lat"] = RequestBody.create(MediaType.parse("text/plain"), lat.toString())
            map["order_type"] = RequestBody.create(MediaType.parse("text/plain"), delivery)
            // maxOrder and min_order are always sent as empty text. This request does not take
            // order limits as parameters.
            map["maxOrder"] = RequestBody.create(MediaType.parse("text/plain"), "")
            map["rule"] = RequestBody.create(MediaType.parse("text/plain"), "6")
            map["min_order"] = RequestBody.create(MediaType.parse("text/plain"), "")

            // A null interface gives a null Call here, matching the nullable return type.
            val apiInterface = Utils.requestApiDefault(authToken, userId,isUpdateAvailable)
            return apiInterface?.profileupdate("updatechefpost", map)
        }
        // dish types
        fun getDishData(userID: String, authcode: String,isUpdateAvailable: Int): Call<DishData> {
            val apiInterface = Utils.requestApiDefault(authcode, userID,isUpdateAvailable)!!
            // The authenticated list of dish types, read into DishData, the same model addDish and
            // editDish return.
            return apiInterface.getDishData("dishtype")
        }
        fun getCusinies(userID: String,authcode: String,isUpdateAvailable: Int): Call<CuisinesListData> {
            val apiInterface = Utils.requestApiDefault(authcode, userID,isUpdateAvailable)!!
            // No parameters besides the auth pair; the server decides which cuisines to list.
            return apiInterface.getCusinies("cuisinelist")
        }

        /**
         * The query encodes only the free-text and number fields: description, name, cooking time,
         * orders, serving, price, discount and the buckets JSON. Ids, image URLs and the type
         * names go in raw. subcusineId is sent as both dishtype and sub_cuisine_id, and dishtype
         * as both dishdiet and diettype_name. dishid is left empty for a new dish.
         */
        fun addDish(foodtype: String, jsonBuket: String, price: String, serving: String, minOrder: String, maxOrder: String, time: String, imagesurls: String?, cusineId: String?, cusineName: String?, subcusineId: String?, subcusineName: String?, dishtype: String?, avialset: String?, userID: String, authcode: String, imageurl: String, discription: String, name: String, discount: String, discountMinQty: String,isUpdateAvailable: Int): Call<DishData> {
            val apiInterface = Utils.requestApiDefault(authcode, userID,isUpdateAvailable)!!
            return apiInterface.getDishData("adddish?description=${enc(discription)}&dishid=&dishdiet=$dishtype&availablity=$avialset&st_dish_name=${enc(name)}&" +
                    "cuisine_id=$cusineId&image_url=$imageurl&cooking_time=${enc(time)}&min_order=${enc(minOrder)}&serving_size=${enc(serving)}&image_urls=$imagesurls&in_chef_id=$userID&" +
                    "dishtype=$subcusineId&dishprice=${enc(price)}&max_order=${enc(maxOrder)}&dishtype_name=$subcusineName&diettype_name=$dishtype&sub_cuisine_id=$subcusineId&discount=${enc(discount)}&discount_min_qty=${enc(discountMinQty)}&food_type=$foodtype&buckets=${enc(jsonBuket)}")
        }



        fun getItemsList(status: String,userId: String,authcode: String,isUpdateAvailable: Int): Call<DishListData>{
            val apiInterface = Utils.requestApiDefault(authcode, userId,isUpdateAvailable)!!
            // status filters the list by approval_status; it and userId go into the query
            // unencoded.
            return apiInterface.getItemsList("dishlist?approval_status=$status&in_chef_id=$userId")
        }


        /**
         * Builds the same query as addDish but against editdish, and appends dishid=id after the
         * empty dishid, so the query carries the key twice. Which value the server uses depends on
         * how it reads repeated keys.
         */
        fun editDish(foodtype: String, jsonBuket: String, id: String, price: String, serving: String, minOrder: String, maxOrder: String, time: String, imagesurls: String?, cusineId: String?, cusineName: String?, subcusineId: String?, subcusineName: String?, dishtype: String?, avialset: String?, userID: String, authcode: String, imageurl: String, discription: String, name: String,discount: String, discountMinQty: String,isUpdateAvailable: Int): Call<DishData> {
            val apiInterface = Utils.requestApiDefault(authcode, userID,isUpdateAvailable)!!
            return apiInterface.getDishData("editdish?description=${enc(discription)}&dishid=&dishdiet=$dishtype&availablity=$avialset&st_dish_name=${enc(name)}&" +
                    "cuisine_id=$cusineId&image_url=$imageurl&cooking_time=${enc(time)}&min_order=${enc(minOrder)}&serving_size=${enc(serving)}&image_urls=$imagesurls&in_chef_id=$userID" +
                    "&dishtype=$subcusineId&dishprice=${enc(price)}&max_order=${enc(maxOrder)}&dishtype_name=$subcusineName&diettype_name=$dishtype&sub_cuisine_id=$subcusineId&dishid=$id&discount=${enc(discount)}&discount_min_qty=${enc(discountMinQty)}&food_type=$foodtype&buckets=${enc(jsonBuket)}")
        }

        fun getChefData(authCode: String,userId: String,isUpdateAvailable: Int):Call<UserData>{
            val apiInterface = Utils.requestApiDefault(authCode, userId,isUpdateAvailable)!!
            // Uses the one-argument signUp call, so the chef details are read as UserData, the
            // same model the sign-in and sign-up calls return.
            return apiInterface.signUp("chefdetails?chefid=$userId")
        }

        fun getOrderList(status: String, filter: String,year: String,userID: String,authCode: String,isUpdateAvailable: Int):Call<OrderListData>{
            val apiInterface = Utils.requestApiDefault(authCode, userID,isUpdateAvailable)!!
            // status, year and filter go in as given, so callers must pass values the server
            // already knows, with no spaces or ampersands.
            return apiInterface.getOrderList("vieworder?chefid=$userID&order_status=$status&year=$year&type=$filter")
        }
        fun changestatus(status: Int,orderid: String?,userid: String,reason: String,authcode: String,isUpdateAvailable: Int):  Call<ForgotPasswordData>{
            // Status 2 is the only case that adds an encoded cancel_reason. For example, status 2,
            // order A1 and reason "late" give ...&order_num=A1&cancel_reason=late. Any other
            // status sends no reason.
            if (status==2){
                val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
                return apiInterface.forgotPassword("orderstatusChange?in_chef_id=$userid&status=$status&order_num=$orderid&cancel_reason=${enc(reason)}")
            }else {
                val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
                return apiInterface.forgotPassword("orderstatusChange?in_chef_id=$userid&status=$status&order_num=$orderid")
            }
        }
        fun yearList(authCode: String,userId: String,isUpdateAvailable: Int): Call<YearData>{
            val apiInterface = Utils.requestApiDefault(authCode, userId,isUpdateAvailable)!!
            // The year list is keyed by user_id, not chefid as in the neighbouring calls.
            return apiInterface.yearList("yearlist?user_id=$userId")
        }
        fun removeItem(inDishId: String?,userid: String,authcode: String,isUpdateAvailable: Int): Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Deletes the dish identified by inDishId. A null id would reach the server as the
            // text "null".
            return apiInterface.forgotPassword("deletedish?in_chef_id=$userid&dish_id=$inDishId")
        }
        fun getDeliverListList(status: String,orderStatus: String,type:String, filter:String,year:String,userid: String,authcode: String,isUpdateAvailable: Int): Call<OrderListData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Like getOrderList, but always adds order_type=1 and passes orderStatus as status
            // next to order_status.
            return apiInterface.getOrderList("vieworder?chefid=$userid&order_status=$status&year=$year&type=$filter&order_type=1&status=$orderStatus")
        }
        /**
         * Adds a bank account with account_type fixed at 0 and an empty short_code. Bank details
         * and the payee name are encoded; userid and rule are not.
         */
        fun addAccount(rule: String,name: String, accountNo: String, rounting: String, bankName: String,userid: String,authcode: String,isUpdateAvailable: Int): Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            return apiInterface.forgotPassword("addbankaccount?chefid=$userid&rule=$rule&account_type=0&short_code=&bankname=${enc(bankName)}" +
                    "&routing_number=${enc(rounting)}&payeename=${enc(name)}&account_number=${enc(accountNo)}")
        }
        fun getBackACcount(userId: String,authcode: String,isUpdateAvailable: Int): Call< BankAccountList>{
            val apiInterface = Utils.requestApiDefault(authcode, userId,isUpdateAvailable)!!
            // Reads the chef's stored bank accounts into BankAccountList.
            return apiInterface.getBackACcount("getbankdetail?chefid=$userId")
        }
        fun removeaccount(id: String,userid: String,authcode: String,isUpdateAvailable: Int): Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // The query names only the account. userid and authcode reach only requestApiDefault.
            return apiInterface.forgotPassword("removeaccount?accountid=$id")
        }
        fun editAccount(type: Int,rule: String,name: String, accountNo: String, rounting: String, bankName: String,id: String,userid: String,authcode: String,isUpdateAvailable: Int): Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Same fields as addAccount, but account_type comes from type and accountid names the
            // record to change.
            return apiInterface.forgotPassword("editbankdetail?chefid=$userid&rule=$rule&account_type=${type}&short_code=&bankname=${enc(bankName)}" +
                    "&routing_number=${enc(rounting)}&payeename=${enc(name)}&account_number=${enc(accountNo)}&accountid=$id")

        }

        fun getEarningList(filter: String,year: String,usereid: String,authcode: String,isUpdateAvailable: Int): Call<EarningData>{
            val apiInterface = Utils.requestApiDefault(authcode, usereid,isUpdateAvailable)!!
            // Earnings for one year and filter type; the endpoint name is spelled earinglist.
            return apiInterface.getEarningList("earinglist?in_chef_id=$usereid&year=$year&type=$filter")
        }

        fun withdraw(rule: Int, amount: String,id: String?,userid: String, authcode: String,isUpdateAvailable: Int): Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // rule and amount go in raw, so amount must already be a plain number string such as
            // "25.00". A null id is sent as "null".
            return apiInterface.forgotPassword("withdrawrequest?chefid=$userid&rule=$rule&amount=$amount&account_id=$id")
        }
        fun getReviews(userid: String,authcode: String,isUpdateAvailable: Int): Call<ReviewsData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Reviews are fetched by chefid only and read into ReviewsData.
            return apiInterface.getReviews("viewreview?chefid=$userid")
        }
        fun addRequirement(title: String, discription: String, type: String,userid: String,authcode: String,isUpdateAvailable: Int): Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Posts a notification with type fixed at 5 and no user_id. addRequirementavailable
            // below is the form that sends a type and a target user chosen by the caller.
            return apiInterface.forgotPassword("addNotification?in_chef_id=$userid&type=5&title=${enc(title)}&description=${enc(discription)}")

        }

        fun deleteNotifications(id: String,userid: String,authcode: String,isUpdateAvailable: Int):Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Deletes one notification by id and sends user_id empty, so only chef_id scopes the
            // request.
            return apiInterface.forgotPassword("deleteNotification?chef_id=$userid&id=$id&user_id=")
        }
        fun getNotificatiionList(userid: String,authcode: String,isUpdateAvailable: Int): Call<NotificationData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Lists notifications for this chef into NotificationData.
            return apiInterface.getNotificatiionList("notificationlist?in_chef_id=$userid")
        }

        fun addRequirementavailable(title: String, discription: String, type: String,id: String,userid: String,authcode: String,isUpdateAvailable: Int): Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // title and description are encoded; type and the target user id go in raw.
            return apiInterface.forgotPassword("addNotification?in_chef_id=$userid&type=$type&title=${enc(title)}&description=${enc(discription)}&user_id=$id")

        }

        fun sendNotificatuon(messageText: String, messageText1: String, userid: String,type: String,authcode: String,anotherid: String,isUpdateAvailable: Int): Call<ForgotPasswordData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // in_chef_id is the sending chef and user_id is the recipient anotherid. Only msg is
            // encoded.
            return apiInterface.forgotPassword("msgNotification?msg=${enc(messageText)}&type=$type&user_id=$anotherid&in_chef_id=$userid")
        }

        fun logoutUser(authcode: String, userid: String,isUpdateAvailable: Int): Call<UserData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Logout also goes through signUp, so its reply is read as UserData.
            return apiInterface.signUp("logout?in_chef_id=$userid")
        }

        fun getHomeData(userid: String, authcode: String,isUpdateAvailable: Int): Call<HomeData>{
            val apiInterface = Utils.requestApiDefault(authcode, userid,isUpdateAvailable)!!
            // Dashboard data for the home screen, keyed by in_chef_id.
            return apiInterface.getHomeData("dashboard?in_chef_id=$userid")
        }

        /**
         * Three distinct integers: 1234, 1 and 0.
         */
        const val PLAY_SERVICES_RESOLUTION_REQUEST = 1234
        const val SELECT_FILE = 1
        const val REQUEST_CAMERA = 0
        /**
         * Begins with a dot, so it forms a suffix to be joined after another name, not a complete
         * name by itself.
         */
        const val FILE_PROVIDER = ".android.fileprovider"


        //chat firebase consts
        const val FB_CHAT_DATA = "chatData"
        /**
         * Path names under FB_CHAT_DATA; changing them points readers and writers at different
         * nodes.
         */
        const val FB_PRIVATE_CHATS = "privateChats"
        const val FB_MESSAGES = "chat"


        // sharedprefrance Variable

        const val USER_ID = "user_id"
        /**
         * AUTHTOKEN ("tokens") and TOKEN ("token") are separate keys and hold separate values.
         */
        const val ISLOGIN = "is_login"
        const val AUTHTOKEN = "tokens"
        const val TOKEN = "token"
        const val LOGINTYPE = "login_type"
        const val USER_DETAIL = "user_detail"
        /**
         * Values already saved can be read back only with this exact spelling. Changing the string
         * would make earlier saved values unreachable.
         */
        const val ISPPUPADTE = "app_upadte"
        const val NOTIFICATIONID="notificationid"
        /**
         * Key under which a notification count is saved, kept apart from NOTIFICATIONID.
         */
        const val NOTIFICATIONCOUNT="notificationCount"
        /**
         * Unlike the constants above, this is a var on the companion, so any code can reassign it
         * for the whole process.
         */
        var STTAUSOK="1"






    }
}
