/*
 * Runs one iFlytek English sentence evaluation. startEvaluating builds a SpeechEvaluator, sets its
 * language, result level, silence timeouts, encoding and save path, starts it on the given text,
 * and returns it so the caller can later pass it to stop. Progress reaches the caller through
 * blackSuccess codes: 2 when speech begins, 3 when it ends, and 0 with the XmlResultParser output
 * on the last result. onError fires on engine errors or on output that cannot be parsed, each with
 * a toast.
 */
package com.mm.mhome.reading.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.iflytek.cloud.EvaluatorListener
import com.iflytek.cloud.EvaluatorResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvaluator
import com.mm.mhome.reading.entity.Result
import com.mm.mhome.reading.xml.XmlResultParser
import com.smart.core.exts.toast
import com.smart.core.utils.L

/**
 * Holds no state; every startEvaluating call creates its own evaluator, and the caller keeps the
 * returned instance.
 */
object SpeechUtils {

    fun startEvaluating(
        context: Context,
        savePath: String,
        evaText: String,
        blackSuccess: (Int, Result) -> Unit,
        onError: () -> Unit,
        onVolumeChanged: () -> Unit
    ): SpeechEvaluator {

        //1.创建SpeechEvaluator对象
        val mIse = SpeechEvaluator.createEvaluator(context, null)
        //2.设置评测语种
        mIse.setParameter("language", "en_us")
        //设置文本编码
        mIse.setParameter("text_encoding", "utf-8")
        //3.设置结果等级
        mIse.setParameter("result_level", "complete")
        //4.设置语音前端点静音超时时间
        mIse.setParameter("vad_bos", "5000")
        //5.设置语音后端点静音检测时间
        mIse.setParameter("vad_eos", "1800")
        //6.设置录音超时时间
        mIse.setParameter("speech_timeout", "-1")
        //7.设置音频编码
        mIse.setParameter("aue", "opus")
        //读句子
        mIse.setParameter("category", "read_sentence")

        // The recording is kept as wav at savePath, which is set just below.
        mIse.setParameter("audio_format", "wav")
        //音频保存地址
        mIse.setParameter("ise_audio_path", savePath)
        //开始评测
        mIse.startEvaluating(evaText.replace("\n",","), null, object : EvaluatorListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {
                // The caller's onVolumeChanged callback runs only for frames whose volume is
                // exactly 0; every other level is only logged.
                if(volume == 0){
                    onVolumeChanged()
                }
                L.e("SpeechUtils  返回音频数据：${data?.size}")
            }

            // Codes 2 and 3 carry an empty Result, so the caller must branch on the code and not
            // read the Result for them.
            override fun onBeginOfSpeech() {
                blackSuccess(2, Result())
                L.e("SpeechUtils  onBeginOfSpeech：")
            }

            override fun onEndOfSpeech() {
                blackSuccess(3, Result())
                L.e("SpeechUtils onEndOfSpeech：")
            }

            override fun onResult(result: EvaluatorResult?, isLast: Boolean) {
                L.d("SpeechUtils evaluator result :" + isLast)
                // Only the last callback is handled; earlier partial results are ignored, so
                // blackSuccess(0, …) runs at most once per evaluation.
                if (isLast) {
                    val sb = StringBuilder()
                    sb.append(result?.resultString)
                    // An empty result string calls neither blackSuccess nor onError, so the caller
                    // gets no final signal in that case.
                    if (!TextUtils.isEmpty(sb)) {
                        val xmlString = sb.toString()
                        val xmlParser = XmlResultParser()
                        val resultBeans = xmlParser.parse(xmlString)
                        // A null parse result is reported to the caller as an error, with a retry
                        // toast.
                        if (resultBeans != null) {

                            blackSuccess(0, resultBeans)
                        } else {
                            onError()
                            context.toast("解析失败，请重新尝试")
                        }
                    }

                }
            }

            override fun onError(error: SpeechError?) {
                onError()
                // Both branches call onError first; the toast then shows the error code and
                // description, or a generic message when no error object is given.
                if (error != null) {
                    context.toast("error:" + error.errorCode + "," + error.errorDescription)
                } else {
                    context.toast("error:evaluator over")
                    L.d("onError" + "   evaluator over")
                }
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            }
        })

        // Returned while evaluation is still running, so the caller can pass it to stop.
        return mIse
    }

    fun stop(mIse: SpeechEvaluator) {
        // Guarded by isEvaluating, so calling stop on an evaluator that has already finished does
        // nothing.
        if (mIse.isEvaluating) {
            mIse.stopEvaluating()
        }
    }
}
