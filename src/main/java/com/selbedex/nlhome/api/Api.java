/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, one method per request.
 * Every method returns an RxJava 1 Observable that emits the response body converted to the named
 * bean type, so a caller subscribes to send the request and then receives either that bean or an
 * error. Almost every call passes the session token in a header named token; login and getImages
 * send no token. Paths begin with a slash, so Retrofit resolves them against the host root of the
 * base URL, and they fall under two prefixes, /jznl-api and /snl-api.
 */
package com.selbedex.nlhome.api;

import com.selbedex.nlhome.bean.ArchiveBean;
import com.selbedex.nlhome.bean.CerListBean;
import com.selbedex.nlhome.bean.ComImgDetailBean;
import com.selbedex.nlhome.bean.CountBean;
import com.selbedex.nlhome.bean.HotBean;
import com.selbedex.nlhome.bean.LoginBean;
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.bean.NoticeArrayBean;
import com.selbedex.nlhome.bean.NoticeDetailBean;
import com.selbedex.nlhome.bean.PeoDetailBean;
import com.selbedex.nlhome.bean.PicsBean;
import com.selbedex.nlhome.bean.ReturnListBean;
import com.selbedex.nlhome.bean.SpecListBean;
import com.selbedex.nlhome.bean.TempListBean;
import com.selbedex.nlhome.bean.TempListBean2;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface Api {


     /**
       * 登录
       */
      @FormUrlEncoded
      @POST("/jznl-api/rest/appAccount/loginByPhoneAndPwd")
      Observable<LoginBean> login(@Field("telephone") String phone, @Field("pwd") String password);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/appAccount/updatePwd")
    Observable<NoMsgBean> modifyPassword(@Header("token") String token, @Field("oldpwd") String oldpsd , @Field("newpwd") String psd);

    /**
     * 往返人员统计数
     */
    @GET("/jznl-api/rest/observers/getCountAll")
    Observable<CountBean> getCountData(@Header("token") String token);
    /**
     * 往返人员列表
     */
    @GET("/jznl-api/rest/observers/observersList")
    Observable<ReturnListBean> getReturnList(@Header("token") String token);
    /*按区域获取往返人员列表*/
    @FormUrlEncoded
    @POST("/jznl-api/rest/observers/areaList")
    Observable<ReturnListBean> getReturnList(@Header("token") String token,@Field("type") String type , @Field("value") String value );

    /*按区域获取特殊人员列表*/
    @FormUrlEncoded
    @POST("/jznl-api/rest/observersYs/areaYsList")
    Observable<SpecListBean> getSpecList(@Header("token") String token,@Field("type") String type , @Field("value") String value );
    /**
     * 特殊人员签到列表
     */
    @GET("/jznl-api/rest/observersYs/observersYsList")
    Observable<ReturnListBean> getSpecSignList(@Header("token") String token);

    /**
     * 往返人员搜索
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/observers/searchList")
    Observable<ReturnListBean> getSearchList(@Header("token") String token,@Field("phone") String paraCode);

    /**
     * 删除往返人员
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/observers/deleteObservers")
    Observable<NoMsgBean> deteleReturnPeo(@Header("token") String token, @Field("id") String id);

    /**
     * 删除特殊人员
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/observersYs/deleteObserversYs")
    Observable<NoMsgBean> deteleSpecPeo(@Header("token") String token, @Field("id") String id);



    /**
     * 热力布控
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/heat/heatList")
    Observable<HotBean> getHotList(@Header("token") String token, @Field("type")String type, @Field("value") String disCode);
    /**
     * 删除热力组列表条目
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/heat/deleteHeat")
    Observable<NoMsgBean> deteleHeatPeo(@Header("token") String token, @Field("id") String id);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/appAccount/modifyPhone")
    Observable<NoMsgBean> modifyPho(@Header("token") String token, @Field("phone") String newphone,@Field("verifyCode") String code ,@Field("codeToken") String codeToken);

    /**
     * 获取图片
     */
    @GET("/jznl-api/rest/outbreak/list")
    Observable<PicsBean> getImages();

    /**
     * 获取人员详情
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/snlStaff/getOneStaffById")
    Observable<PeoDetailBean> getStaffMsg(@Header("token") String token, @Field("id") int id);


    /**
     * 获取资源档案附件列表
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/snlAttachment/getAttachmentList")
    Observable<CerListBean> getCerList(@Header("token") String token, @Field("unitFileId") int id);
    /**
     * 获取图片列表
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/snlAttachment/getSspsjAttachmentList")
    Observable<ComImgDetailBean> getImgList(@Header("token") String token, @Field("sspsjId") int id);

    /**
     * 更新资源档案坐标
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/snlUnitFile/updateOneUnitfile")
    Observable<NoMsgBean> uploadPosition(@Header("token") String token, @Field("id") Long unitFileId,
                                             @Field("longitude") String lon, @Field("latitude") String lat,
                                             @Field("villageTown") String villageTown, @Field("villageCode") String villageCode,
                                             @Field("address") String fullAddress);

    /**
     * 创建资源档案
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/snlUnitFile/saveUnitfile")
    Observable<ArchiveBean> postArchive(@Header("token") String token, @Field("nature") String nature,
                                               @Field("natureId") String natureId, @Field("unitName") String unitName,
                                               @Field("principalName") String principalName,
                                               @Field("principalPhone") String principalPhone,
                                               @Field("principalCard") String principalCard,
                                               @Field("organizationCord") String organizationCord,
                                               @Field("volunteerName") String volunteerName,
                                               @Field("volunteerPhone") String volunteerPhone,
                                               @Field("volunteerCard") String volunteerCard);


    /**
     * 上传图片
     */
    @Multipart
    @POST("/snl-api/rest/snlAttachment/uploadSspsj")
    Observable<NoMsgBean> uploadImg(@Header("token") String token, @Query("unitFileId") Long unitFileId,
                                          @Query("sjms") String description,
                                          @Query("lats") List<String> lats,
                                          @Query("lons") List<String> lons,
                                          @Query("times") List<String> shortTime,
                                          @Query("makers") List<String> oldNames,
                                          @Part List<MultipartBody.Part> parts);


    /**
     * 上传温度
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/sign/addSign")
    Observable<NoMsgBean> addTempture(@Header("token") String token, @Field("animal") String animal,
                                      @Field("body") String temp , @Field("longitude") double lon
                                      ,@Field("latitude") double lat
                                      ,@Field("id") int id
                                       );

    /**
     * 上传特殊人员温度
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/signYs/addSignYs")
    Observable<NoMsgBean> addTempture2(@Header("token") String token, @Field("animal") String animal,
                                      @Field("body") String temp , @Field("longitude") double lon
            ,@Field("latitude") double lat
            ,@Field("id") int id
    );
    /**
     * 获取温度列表
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/sign/signList")
    Observable<TempListBean> getTempList(@Header("token") String token,  @Field("id") int id);

    /**
     * 获取特殊人员温度列表
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/signYs/signYsList")
    Observable<TempListBean2> getTempList2(@Header("token") String token,  @Field("id") int id);


    /**
     * 通知详情
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/snlNotice/getOnegetNotice")
    Observable<NoticeDetailBean> getNoticeDetail(@Header("token") String token,  @Field("id") int id);

    /**
     * 通知列表
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/snlNotice/noticeList")
    Observable<NoticeArrayBean> getNoticeList(@Header("token") String token,  @Field("currentPage") int currentPage);

    /**
     * 新增往返人员
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/observers/addObservers")
    Observable<NoMsgBean> addPeo(@Header("token") String token, @Field("name") String name, @Field("sex") int sex,
                               @Field("age") String age, @Field("observeTime") String observeTime, @Field("address") String address,
                                 @Field("phone") String phone, @Field("category") String category, @Field("county") String county,
                                 @Field("countyCode") String countyCode, @Field("village") String village, @Field("villageCode") String villageCode,
                                 @Field("hamlet")String hamlet,  @Field("hamletCode")String hamletCode, @Field("body")String body,
                                 @Field("card") String card, @Field("gohomeFlag") String gohomeFlag, @Field("vehicle") String vehicle, @Field("shift") String shift, @Field("contact") String contact
    );

    /**
     * 修改往返人员信息
     */
    @FormUrlEncoded
    @POST("/jznl-api/rest/observers/updateObservers")
    Observable<NoMsgBean> modifyPeo(@Header("token") String token, @Field("id") int id,
                                   @Field("name") String name, @Field("sex") String sex,
                                   @Field("age") String age, @Field("observeTime") String observeTime, @Field("address") String address,
                                   @Field("phone") String phone, @Field("category") String category, @Field("county") String county,
                                   @Field("countyCode") String countyCode, @Field("village") String village, @Field("villageCode") String villageCode,
                                   @Field("hamlet")String hamlet,  @Field("hamletCode")String hamletCode, @Field("body")String body,
                                   @Field("card") String card, @Field("gohomeFlag") String gohomeFlag, @Field("vehicle") String vehicle, @Field("shift") String shift, @Field("contact") String contact
    );
    /**
     * 注册
     * @param token
     */
    @FormUrlEncoded
    @POST("/snl-api/rest/appAccount/register")
    Observable<LoginBean> register(@Header("token") String token, @Field("accountName") String abname, @Field("password") String epsd, @Field("registration") String tid,
                                        @Field("name") String ename, @Field("phone") String etel);


}
