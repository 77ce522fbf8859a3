/*
 * An ArrayList subclass of PlantQuestionBeanItem that adds no members of its own.
 */
package com.mm.login.bean

class PlantQuestionBean : ArrayList<PlantQuestionBeanItem>()
