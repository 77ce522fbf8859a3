/* Stand-in for the Aliyun VOD player view's control bar (not served by any registry): the type only. */
package com.aliyun.vodplayerview.view.control;

public class MedControlView {
}
