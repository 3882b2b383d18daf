/*
 * Click handler for a message's OK button; it forwards the press to Message.notifyOk.
 */
package com.lorvilor.komj.message;

import android.view.View;

class OkClickListener implements View.OnClickListener {

    final Message message ;
    
    OkClickListener(Message msg)
    {
        message = msg ;
    }
    
    @Override
    public void onClick(View view)
    {
        message.notifyOk();
    }
    
}
