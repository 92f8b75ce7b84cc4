/*
 * Callback that receives a confirmed area choice as two string arrays.
 */
package com.selbedex.nlhome.interfaces;

public interface ChooseCityInterface {
    void sure(String[] area, String[] areaVal);
}
