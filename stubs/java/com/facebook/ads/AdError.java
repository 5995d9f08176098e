// Stand-in for the Audience Network's AdError: the type of a failed load's error,
// which these stand-ins never report.
package com.facebook.ads;

public class AdError {
}
