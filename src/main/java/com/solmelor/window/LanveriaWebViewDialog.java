/*
 * Hosts a full-screen WebView for a Huodong page and turns key presses into page navigation,
 * JavaScript calls or a close request. close and loadurl only post messages to handler, which then
 * performs the JavaScript load or the Client close on the handler's thread. setWebView must be
 * called before the back key arrives, and setValue marks the window as open in StaticParameter.
 */
package com.solmelor.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Toast;

import com.solmelor.client.Client;
import com.solmelor.data.StaticParameter;

public class LanveriaWebViewDialog extends Dialog{
    private Activity context;
    private long keyTime = 0;
    private Long webview_loading_time;
    
    public WebView helpWebView;
    
    public final static int HUODONG_CLOSE = 0;
    
    public final static int HUODONG_CALL_JS = 2; 
    
    /**
     * Created without a Looper argument, so it runs on the thread that builds the dialog; an
     * exception from either action is printed and swallowed.
     */
    public  Handler handler = new Handler(){
        
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                case LanveriaWebViewDialog.HUODONG_CALL_JS:
                    helpWebView.loadUrl(msg.obj.toString());
                    break;
                case LanveriaWebViewDialog.HUODONG_CLOSE:
                    Client client = new Client(context);
                    client.close(msg.arg1);
                    break;
                default:
                    break;
                }
                super.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    };
    
    public LanveriaWebViewDialog (Context context) {        
        // The context must be an Activity; it also becomes the owner of the dialog and the context
        // for the toast.
        super(context,android.R.style.Theme);
        this.setOwnerActivity((Activity)context);
        this.context = (Activity)context;
    }
    
    public void setWebView(WebView webview){
        helpWebView = webview;
    }
    
    /**
     * keytime seeds the double-press timer for back; a value within two seconds of now lets the
     * first back press close the window at once.
     */
    public void setValue(Long loading_time,Long keytime){
        webview_loading_time = loading_time;
        keyTime = keytime;
        StaticParameter.isHuodongWindow = true;
        StaticParameter.has_show_huodong = true;
    } 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction()==KeyEvent.ACTION_DOWN){
            // With page history, back steps back one page, but not while an input dialog is
            // showing; the key is consumed either way.
            if(keyCode==KeyEvent.KEYCODE_BACK&&helpWebView.canGoBack()){
                if(!StaticParameter.isShowInputDialog){
                       webview_loading_time = 0L;
                       helpWebView.goBack();
                }
                return true;
            } else if(keyCode==KeyEvent.KEYCODE_BACK&&!helpWebView.canGoBack()){
                if(!StaticParameter.is_close_huodong){
                    // Double-press rule: a press 5000 ms after keyTime shows the toast and stores
                    // the current time, and a second press 1500 ms later closes the window.
                    if(System.currentTimeMillis()-keyTime>2000){
                        keyTime = System.currentTimeMillis();
                        Toast.makeText(context, StaticParameter.close_webview_toast, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    this.close(StaticParameter.huodong_anim_out);
                    return true;
                } 
                // When is_close_huodong is set, back closes the window without the toast step.
                this.close(StaticParameter.huodong_anim_out);
                return true;
            } 
            
            // For this appid, the D-pad keys and Enter call page functions named left, right, up,
            // down and ascertain, and the key is consumed.
            if (StaticParameter.appid.equalsIgnoreCase("9802")) {

                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    loadurl("left", "");
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

                    loadurl("right", "");
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                    loadurl("up", "");
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

                    loadurl("down", "");
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                        || keyCode == KeyEvent.KEYCODE_ENTER) {

                    loadurl("ascertain", "");
                    return true;
                }

            }
        }
        // Returning false leaves every other key to the default handling.
        return false;
    };
    
   
    public boolean close(int anim_out) {
        Message message = new Message();
        message.what = HUODONG_CLOSE;
        message.arg1 = anim_out;
        this.handler.sendMessage(message);
        return true;
    }
    
    public void loadurl(String method,String url) {
        Message message = new Message();
        message.what = HUODONG_CALL_JS;
        // The url is placed inside single quotes, so loadurl("left", "") yields
        // javascript:left('').
        message.obj = "javascript:" + method + "('"+url+"')";
        this.handler.sendMessage(message);

    }

  
}
