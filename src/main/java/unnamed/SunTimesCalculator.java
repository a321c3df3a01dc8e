/*
 * Computes sunrise and sunset for a latitude, longitude and moment, and whether that moment falls
 * between them. Results go into public fields rather than being returned, so calculate must run
 * before they are read. Each call overwrites polarState, sunriseMillis and sunsetMillis.
 */
package unnamed;

public final class SunTimesCalculator {

    public static SunTimesCalculator sharedInstance = null;
    // 0 while the sun is up at the given time, 1 otherwise
    public int polarState;
    public long sunriseMillis;
    public long sunsetMillis;

    // Times are counted in days from 946728000000L (2000-01-01 12:00 UTC)
    public final void calculate(final double latitude, final double longitude, final long nowMillis) {
        // The day count is a float, so fractions of a day keep only float precision.
        final float days = (nowMillis - 946728000000L) / 8.64E7f;
        final float adjustedDays = days - 9.0E-4f;
        final float meanAnomaly = 0.01720197f * days + 6.24006f;
        final double anomaly = meanAnomaly;
        // The ecliptic longitude is the anomaly plus a three-term sine series and fixed offsets.
        final double eclipticLongitude = Math.sin(anomaly) * 0.03341960161924362 + anomaly + Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6 + 1.796593063 + 3.141592653589793;
        final double longitudeOffset = -longitude / 360.0;
        // Transit is the rounded day number shifted by the longitude fraction and corrected by two
        // sine terms.
        final double transit = Math.round(adjustedDays - longitudeOffset) + 9.0E-4f + longitudeOffset + Math.sin(anomaly) * 0.0053 + Math.sin(eclipticLongitude * 2.0) * -0.0069;
        final double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
        // Multiplying by pi/180 converts degrees to radians.
        final double latitudeRad = 0.01745329238474369 * latitude;
        final double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRad) * Math.sin(declination)) / (Math.cos(latitudeRad) * Math.cos(declination));
        // A cosine outside -1..1 has no hour angle. At 1 or above, both times become -1 and
        // polarState is 1. At -1 or below, both times are -1 and polarState is 0.
        if (cosHourAngle >= 1.0) {
            this.polarState = 1;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.polarState = 0;
            this.sunsetMillis = -1L;
            this.sunriseMillis = -1L;
            return;
        }
        // Dividing the hour angle by 2 pi turns it into a fraction of a day.
        final float hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
        this.sunsetMillis = Math.round((transit + hourAngle) * 8.64E7) + 946728000000L;
        this.sunriseMillis = Math.round((transit - hourAngle) * 8.64E7) + 946728000000L;
        // polarState is 0 only when the moment lies strictly between sunrise and sunset. A moment
        // equal to sunrise gives 1.
        if (this.sunriseMillis < nowMillis && this.sunsetMillis > nowMillis) {
            this.polarState = 0;
            return;
        }
        this.polarState = 1;
    }
}
