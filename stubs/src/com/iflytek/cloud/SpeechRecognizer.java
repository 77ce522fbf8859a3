/*
 * Stand-in for the iFlytek MSC dictation engine (not served by any registry): only what the app
 * calls. There is no microphone or cloud engine here: a session hears the words in {@link #heard}
 * (none unless set), so it reports the begin and end of speech and one last result in the SDK's
 * JSON form with those words.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    /** What the next sessions hear, in place of a microphone. */
    public static String heard = "";

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) listener.onInit(0);
        return recognizer;
    }

    /** A null key or "params" with a null value clears every parameter, as in the SDK. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) params.clear();
        else params.put(key, value);
        return true;
    }

    public String getParameter(String key) { return params.get(key); }

    public int startListening(RecognizerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onBeginOfSpeech();
            listener.onEndOfSpeech();
            String ws = heard.isEmpty() ? "" : "{\"cw\":[{\"w\":\"" + heard.replace("\"", "") + "\"}]}";
            listener.onResult(new RecognizerResult("{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[" + ws + "]}"), true);
        });
        return 0;
    }
}
