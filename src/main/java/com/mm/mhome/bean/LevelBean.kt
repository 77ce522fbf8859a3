/*
 * A typed list of LevelBeanItem entries that adds no members of its own to ArrayList.
 */
package com.mm.mhome.bean

class LevelBean : ArrayList<LevelBeanItem>()
