/*
 * Callback a Message uses to report that its OK button was pressed; MessagePresenter implements
 * it.
 */
package com.lorvilor.komj.message;

public interface MessageCallback {

    public void onDismiss() ;

}
