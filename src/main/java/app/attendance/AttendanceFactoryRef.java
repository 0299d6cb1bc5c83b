package app.attendance;

import n.b.a.e0;

/**
 * Carries the AttendanceViewModelFactory type for the lookup in AttendanceFragment's constructor.
 */
public final class AttendanceFactoryRef extends e0<AttendanceViewModelFactory> {
}
