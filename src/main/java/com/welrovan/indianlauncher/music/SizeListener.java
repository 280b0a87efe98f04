/*
 * One callback, through which a measured height is passed as an int.
 */
package com.welrovan.indianlauncher.music;

/**
 * Told the height that FGImageView measured.
 */
public interface SizeListener {
    void onHeightMeasured(int height);
}
