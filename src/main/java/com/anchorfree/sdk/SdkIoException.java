/*
 * An IOException subtype that adds no fields or methods of its own.
 */
package com.anchorfree.sdk;

import java.io.IOException;

public class SdkIoException extends IOException {

}
