/*
 * Callback that MessagePresenter fires after it has removed a dismissed message from the screen.
 */
package com.lorvilor.komj.message;

public interface MessageListener {

    public void onDismiss() ;

}
