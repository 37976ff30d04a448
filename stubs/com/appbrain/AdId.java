// Stand-in for AppBrain's ad placements.
package com.appbrain;

public enum AdId { HOME_SCREEN }
