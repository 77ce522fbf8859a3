/*
 * Stand-in for the iFlytek MSC speech evaluator (not served by any registry): only what the app
 * calls. Nothing is recorded or analysed here: a session writes a short silent WAV where
 * "ise_audio_path" says, reports the begin and end of speech, and hands over one last result in the
 * SDK's XML form for the text given, with a fixed total_score of 3 (of 5).
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {
    private final Map<String, String> params = new HashMap<>();
    private boolean evaluating;

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        if (listener != null) listener.onInit(0);
        return new SpeechEvaluator();
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public boolean isEvaluating() { return evaluating; }

    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        evaluating = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onBeginOfSpeech();
            writeSilence(this.params.get("ise_audio_path"));
            evaluating = false;
            listener.onEndOfSpeech();
            String content = text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
            String score = "total_score=\"3.000000\"";
            listener.onResult(new EvaluatorResult("<?xml version=\"1.0\" ?><xml_result><read_sentence lan=\"en\" type=\"study\">"
                    + "<rec_paper><read_chapter content=\"" + content + "\" " + score + "><sentence content=\"" + content + "\" "
                    + score + "/></read_chapter></rec_paper></read_sentence></xml_result>"), true);
        });
        return 0;
    }

    public void stopEvaluating() { evaluating = false; }

    /** A 44-byte WAV header with no samples (16 kHz, 16-bit mono). */
    private static void writeSilence(String path) {
        if (path == null) return;
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        byte[] h = new byte[44];
        put(h, 0, "RIFF"); le(h, 4, 36); put(h, 8, "WAVEfmt "); le(h, 16, 16); h[20] = 1; h[22] = 1;
        le(h, 24, 16000); le(h, 28, 32000); h[32] = 2; h[34] = 16; put(h, 36, "data");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(h);
        } catch (IOException ignored) {
            // no file: the upload after it reports the failure
        }
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }
}
