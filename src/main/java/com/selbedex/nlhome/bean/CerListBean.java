/*
 * An empty class with no fields or methods; unlike NoMsgBean, it does not extend BaseBean.
 */
package com.selbedex.nlhome.bean;

public class CerListBean {
}
