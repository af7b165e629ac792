// Stand-in for the Pangle ad SDK's TTAdConstant.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    /** What getInteractionType answers: the ad opens a landing page (4 would be an app download). */
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
