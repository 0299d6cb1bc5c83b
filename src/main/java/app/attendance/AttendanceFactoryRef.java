/*
 * Type token for AttendanceViewModelFactory, used to look that factory up in Kodein.
 */
package app.attendance;

import org.kodein.di.TypeReference;

public final class AttendanceFactoryRef extends TypeReference<AttendanceViewModelFactory> {
}
