/*
 * Wraps server calls as static methods that build a request from a lazily created Retrofit Api,
 * add the stored token where the endpoint takes one, and hand the resulting Observable to load.
 * load subscribes on the io scheduler, delivers on the Android main thread, and maps the bean's
 * status flag to loadSuccess or loadFailure. The Api instance and the URL it was built for are
 * static state shared by all calls and set only inside the synchronized api().
 */
package com.selbedex.nlhome.api;

import com.selbedex.nlhome.BuildConfig;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.BaseBean;
import com.selbedex.nlhome.bean.CountBean;
import com.selbedex.nlhome.bean.HotBean;
import com.selbedex.nlhome.bean.LoginBean;
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.bean.NoticeArrayBean;
import com.selbedex.nlhome.bean.NoticeDetailBean;
import com.selbedex.nlhome.bean.PicsBean;
import com.selbedex.nlhome.bean.ReturnListBean;
import com.selbedex.nlhome.bean.SpecListBean;
import com.selbedex.nlhome.bean.TempListBean;
import com.selbedex.nlhome.bean.TempListBean2;
import com.selbedex.nlhome.utils.SpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * One static method per server call. The token comes from SpUtils; the answer arrives on the main
 * thread: loadSuccess when its status is true, else loadFailure with its message.
 */
public class Requestes {

    /**
     * The cached Api and the base URL it was built with. api() compares the URL on each call and
     * writes both together under the class lock.
     */
    private static Api api;
    private static String apiUrl;

    /**
     * The server is the system property "nlhome.server" when set, else BuildConfig.ENVIRONMENT_URL;
     * the Api is built again whenever that changes.
     */
    private static synchronized Api api() {
        // The property is read on every call, so setting it at runtime switches servers for the
        // next request. Retrofit rejects a base URL that does not end with a slash, so the
        // property must end with one.
        String url = System.getProperty("nlhome.server", BuildConfig.ENVIRONMENT_URL);
        if (api == null || !url.equals(apiUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(Api.class);
            apiUrl = url;
        }
        return api;
    }

    private static String token() {
        // Empty when no token is stored, in which case requests carry an empty token.
        return (String) SpUtils.get("token", "");
    }

    private static <T extends BaseBean> void load(Observable<T> observable, BaseLoadListener<T> listener) {
        // BaseBean subclasses share isStatus and getResultMessage, so this overload passes those
        // as the status and message functions.
        load(observable, BaseBean::isStatus, BaseBean::getResultMessage, listener);
    }

    /**
     * The two functions let a type that is not bound to BaseBean, as getCountData does with
     * CountBean, supply its own status and message getters.
     */
    private static <T> void load(Observable<T> observable, Func1<T, Boolean> status, Func1<T, String> message,
                                 BaseLoadListener<T> listener) {
        // Transport and conversion errors all become one fixed network-error message, so a
        // listener cannot tell these failures apart.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (status.call(bean)) {
                        listener.loadSuccess(bean);
                    } else {
                        listener.loadFailure(message.call(bean));
                    }
                }, e -> listener.loadFailure("网络错误，请稍后重试"));
    }

    public static void login(String phone, String password, BaseLoadListener<LoginBean> listener) {
        // Login is sent without a token, as is getImages.
        load(api().login(phone, password), listener);
    }

    public static void modifyPassword(String oldPassword, String newPassword, BaseLoadListener<NoMsgBean> listener) {
        load(api().modifyPassword(token(), oldPassword, newPassword), listener);
    }

    public static void getCountData(BaseLoadListener<CountBean> listener) {
        load(api().getCountData(token()), CountBean::isStatus, CountBean::getResultMessage, listener);
    }

    /**
     * The returnees of the logged-in account.
     */
    public static void getReturnList(BaseLoadListener<ReturnListBean> listener) {
        load(api().getReturnList(token()), listener);
    }

    /**
     * The returnees whose field named type equals value; an empty type gives all.
     */
    public static void getReturnList(String type, String value, BaseLoadListener<ReturnListBean> listener) {
        // PeoListActivity passes TYPES entries here; an empty type with an empty value lists
        // everyone.
        load(api().getReturnList(token(), type, value), listener);
    }

    /**
     * The special persons of one state (确诊, 疑似 or 观察).
     */
    public static void getSpecList(String value, BaseLoadListener<SpecListBean> listener) {
        // The filter field name illnessFlage is fixed here, so callers pass only the state value.
        load(api().getSpecList(token(), "illnessFlage", value), listener);
    }

    /**
     * The special persons of the logged-in account, who check in.
     */
    public static void getSpecSignList(BaseLoadListener<ReturnListBean> listener) {
        load(api().getSpecSignList(token()), listener);
    }

    public static void getSearchList(String phone, BaseLoadListener<ReturnListBean> listener) {
        load(api().getSearchList(token(), phone), listener);
    }

    public static void deteleReturnPeo(String id, BaseLoadListener<NoMsgBean> listener) {
        load(api().deteleReturnPeo(token(), id), listener);
    }

    public static void deteleSpecPeo(String id, BaseLoadListener<NoMsgBean> listener) {
        load(api().deteleSpecPeo(token(), id), listener);
    }

    public static void getHotList(String type, String value, BaseLoadListener<HotBean> listener) {
        load(api().getHotList(token(), type, value), listener);
    }

    public static void deteleHeatPeo(String id, BaseLoadListener<NoMsgBean> listener) {
        load(api().deteleHeatPeo(token(), id), listener);
    }

    public static void getImages(BaseLoadListener<PicsBean> listener) {
        load(api().getImages(), listener);
    }

    /**
     * A returnee's check-in: temp goes as "animal", the symptoms as "body".
     */
    public static void addTempture(String temp, String symptoms, double longitude, double latitude, int id,
                                   BaseLoadListener<NoMsgBean> listener) {
        load(api().addTempture(token(), temp, symptoms, longitude, latitude, id), listener);
    }

    /**
     * A special person's check-in, as addTempture.
     */
    public static void addTempture2(String temp, String symptoms, double longitude, double latitude, int id,
                                    BaseLoadListener<NoMsgBean> listener) {
        load(api().addTempture2(token(), temp, symptoms, longitude, latitude, id), listener);
    }

    public static void getTempList(int id, BaseLoadListener<TempListBean> listener) {
        load(api().getTempList(token(), id), listener);
    }

    public static void getTempList2(int id, BaseLoadListener<TempListBean2> listener) {
        load(api().getTempList2(token(), id), listener);
    }

    public static void getNoticeDetail(int id, BaseLoadListener<NoticeDetailBean> listener) {
        load(api().getNoticeDetail(token(), id), listener);
    }

    public static void getNoticeList(int currentPage, BaseLoadListener<NoticeArrayBean> listener) {
        // Pages are numbered from 1, as NoticeListActivity requests them.
        load(api().getNoticeList(token(), currentPage), listener);
    }

    /**
     * sex is an int here but a String in modifyPeo.
     */
    public static void addPeo(String name, int sex, String age, String observeTime, String address, String phone,
                              String category, String county, String countyCode, String village, String villageCode,
                              String hamlet, String hamletCode, String body, String card, String gohomeFlag,
                              String vehicle, String shift, String contact, BaseLoadListener<NoMsgBean> listener) {
        load(api().addPeo(token(), name, sex, age, observeTime, address, phone, category, county, countyCode,
                village, villageCode, hamlet, hamletCode, body, card, gohomeFlag, vehicle, shift, contact), listener);
    }

    public static void modifyPeo(int id, String name, String sex, String age, String observeTime, String address,
                                 String phone, String category, String county, String countyCode, String village,
                                 String villageCode, String hamlet, String hamletCode, String body, String card,
                                 String gohomeFlag, String vehicle, String shift, String contact,
                                 BaseLoadListener<NoMsgBean> listener) {
        // The same fields as addPeo are sent in the same order, with the token and id in front.
        load(api().modifyPeo(token(), id, name, sex, age, observeTime, address, phone, category, county, countyCode,
                village, villageCode, hamlet, hamletCode, body, card, gohomeFlag, vehicle, shift, contact), listener);
    }
}
