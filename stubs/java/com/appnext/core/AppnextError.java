// Stand-in for Appnext's AppnextError: the type of a failed load's error,
// which these stand-ins never report.
package com.appnext.core;

public class AppnextError {
}
