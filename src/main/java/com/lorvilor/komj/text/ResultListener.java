/*
 * Callback that receives one string result through onResult.
 */
package com.lorvilor.komj.text;

public interface ResultListener {

    public void onResult(String result);
}
