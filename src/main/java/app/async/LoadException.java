/*
 * IOException subtype that adds no fields or methods of its own.
 */
package app.async;

import java.io.IOException;

public final class LoadException extends IOException {

}
