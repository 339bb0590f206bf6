/*
 * Marker interface with no members, implemented by InstallmentXml.
 */
package com.rensato.mobile.android;

public interface InstallmentInterface {
}
