/*
 * Plain holder for an int id, a name and an observe time, each with a getter and setter; since
 * every field is an int or a String, an instance passes through Java serialization whole.
 */
package com.selbedex.nlhome.bean;

import java.io.Serializable;

/** The person a check-in is for, passed to TemptureActivity. */
public class CommentBean implements Serializable {
    private int id;
    private String name;
    private String observeTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObserveTime() {
        return observeTime;
    }

    public void setObserveTime(String observeTime) {
        this.observeTime = observeTime;
    }
}
