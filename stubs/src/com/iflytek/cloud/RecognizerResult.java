/* Stand-in for the iFlytek MSC SDK (not served by any registry): only what the app calls. */
package com.iflytek.cloud;

/** One dictation result: the JSON text the SDK hands over. */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) { this.resultString = resultString; }

    public String getResultString() { return resultString; }
}
