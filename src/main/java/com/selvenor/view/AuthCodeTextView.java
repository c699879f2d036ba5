/*
 * A borderless text button that shows a seconds countdown once startCountDown is called, then a
 * new label. A Timer thread sends one message per second to a Handler, which changes the text on
 * the Handler's thread. running blocks a second Timer while a countdown is in progress and is
 * cleared when it ends.
 */
package com.selvenor.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.selvenor.R;

import java.util.Timer;
import java.util.TimerTask;

public class AuthCodeTextView extends TextView {

    public AuthCodeTextView(Context context) {
        super(context);
        initView(context);
    }

    public AuthCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AuthCodeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    int totalSeconds = 60;
    int remainingSeconds = totalSeconds;
    Timer timer;
    boolean running = false; //这个用来判断是否在重新计时
    private TimerTask timerTask;

    private void initView(Context context) {
        setBackgroundResource(R.color.transparent);
        setTextColor(context.getResources().getColor(R.color.xfmh_text_hint_color));
        setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        setTextSize(14.0f);
        setGravity(Gravity.CENTER);
        // The text is measured after setTextSize, so the width fits the initial label at 14sp.
        // Horizontal padding is 10dp rounded to pixels and vertical padding is half that; for
        // example, density 2 gives 20 and 10 px.
        int textWidth = (int) getPaint().measureText(getText().toString());
        int paddingLeft = (int) (context.getResources().getDisplayMetrics().density * 10 + 0.5f);
        setWidth(textWidth + paddingLeft * 2);
        int paddingTop = paddingLeft / 2;
        setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
    }

    //通过Handler修改UI上在拉起等待时间的数值
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The no-argument Handler binds to the looper of the thread that builds the view.
            // Post-decrement shows the count and then lowers it: ticks show 60 down to 1, and the
            // next tick, about 60 seconds after the start, resets.
            if (remainingSeconds != 0) {
                setText(remainingSeconds-- + "");
            } else {
                // Cancelling stops further ticks, and clearing running lets startCountDown begin a
                // new run.
                timer.cancel();
                remainingSeconds = totalSeconds;
                setText("\u518d\u6b21\u83b7\u53d6");
                running = false;
                setBackgroundResource(R.color.transparent);
            }
        }
    };

    //提供接口 给使用者开始计时
    public void startCountDown() {
        // A call while running is ignored, so a countdown cannot be restarted early.
        if (!running) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    //通过sendMesage 通知handler更新UI
                    handler.sendMessage(message);
                }
            };
            //用schedule来拉起一个定时器，每隔一秒给handler发送更新UI的消息
            timer.schedule(timerTask, 0, 1000);
            running = true;
            setBackgroundResource(R.color.transparent);
        }
    }
}
