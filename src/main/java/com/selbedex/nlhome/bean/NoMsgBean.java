package com.selbedex.nlhome.bean;

/** Response that carries no data, only the status and message. */
public class NoMsgBean extends BaseBean {
}
