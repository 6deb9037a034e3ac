package com.ixtavan.michefcook.apiservices;

import com.ixtavan.michef.model.UserData;
import com.ixtavan.michefcook.model.BankAccountList;
import com.ixtavan.michefcook.model.CuisinesListData;
import com.ixtavan.michefcook.model.DishData;
import com.ixtavan.michefcook.model.DishListData;
import com.ixtavan.michefcook.model.EarningData;
import com.ixtavan.michefcook.model.ForgotPasswordData;
import com.ixtavan.michefcook.model.HomeData;
import com.ixtavan.michefcook.model.ImageData;
import com.ixtavan.michefcook.model.NotificationData;
import com.ixtavan.michefcook.model.OrderListData;
import com.ixtavan.michefcook.model.ReviewsData;
import com.ixtavan.michefcook.model.YearData;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The server's API. Most calls take a URL relative to the base URL that carries its own query
 * string (e.g. "dishlist?approval_status=1&in_chef_id=5"), built in Consts.
 */
public interface ApiInterface {

    // addchef, chefdetails, logout
    @GET
    Call<UserData> signUp(@Url String url);

    @FormUrlEncoded
    @POST("login")
    Call<UserData> signUps(@FieldMap HashMap<String, String> map);

    // addchef, with the password in the form body rather than in the URL
    @FormUrlEncoded
    @POST
    Call<UserData> signUp(@Url String url, @FieldMap HashMap<String, String> map);

    // every call answered with a plain status and message
    @GET
    Call<ForgotPasswordData> forgotPassword(@Url String url);

    // changepass, resetpass: passwords and the one-time code in the form body rather than in the URL
    @FormUrlEncoded
    @POST
    Call<ForgotPasswordData> forgotPassword(@Url String url, @FieldMap HashMap<String, String> map);

    @Multipart
    @POST
    Call<ImageData> editprofile(@Url String url, @Part MultipartBody.Part image,
                                @PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST
    Call<UserData> profileupdate(@Url String url, @PartMap HashMap<String, RequestBody> map);

    // dishtype, adddish, editdish
    @GET
    Call<DishData> getDishData(@Url String url);

    @GET
    Call<CuisinesListData> getCusinies(@Url String url);

    @GET
    Call<DishListData> getItemsList(@Url String url);

    @GET
    Call<OrderListData> getOrderList(@Url String url);

    @GET
    Call<YearData> yearList(@Url String url);

    @GET
    Call<BankAccountList> getBackACcount(@Url String url);

    @GET
    Call<EarningData> getEarningList(@Url String url);

    @GET
    Call<ReviewsData> getReviews(@Url String url);

    @GET
    Call<NotificationData> getNotificatiionList(@Url String url);

    @GET
    Call<HomeData> getHomeData(@Url String url);
}
