/*
 * A single evaluation score, filled in by XmlResultParser and otherwise zero.
 */
package com.mm.mhome.reading.entity

/**
 * 评测结果: total_score is the evaluator's 0–5 score (×20 gives the percentage shown).
 */
class Result {
    var total_score: Float = 0f
}
