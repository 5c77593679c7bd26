/*
 * Holds an application's name, version and creation date, read from a jar manifest or, when that
 * fails, taken from supplied defaults. init must run first; print and getVersionAsString then
 * format the three fields, and the getters return them one by one. Before init the fields are
 * null, so output shows "null".
 */
package ch.selberix.sis.pi.info.corbaclient;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

class SisPiInfoCorbaClientVersion {

    String mName;
    String mVersion;
    String mCreationDate;

    // --------------------------------------------------------------------------

    void init(String aDefaultName, String aDefaultVersionAsString, String aDefaultCreationDate, java.net.URL aUrl) {

        // The URL's file part is used directly as a filesystem path; try-with-resources closes the
        // jar on both the success and failure paths.
        try (JarFile lJarFile = new JarFile(aUrl.getFile())) {
            Manifest lManifest = lJarFile.getManifest();

            // getManifest returns null for a jar without a manifest and getAttributes returns null
            // when the section is absent; either case throws a NullPointerException into the
            // catch.
            Attributes lManifestAttributes = lManifest.getAttributes(cmAttributeGroupName);

            // An attribute missing inside an existing section yields null here, not the default,
            // because getValue returns null without throwing.
            mVersion = lManifestAttributes.getValue(cmVersionAttributeName);
            mName = lManifestAttributes.getValue(cmApplicationAttributeName);
            mCreationDate = lManifestAttributes.getValue(cmCreationDateAttributeName);
        } catch (Exception aException) {
            mVersion = aDefaultVersionAsString + cmDefaultMark;
            mCreationDate = aDefaultCreationDate + cmDefaultMark;
            mName = aDefaultName;
        }

        // Set on both paths, so it records only that init ran, not where the values came from.
        mIsInitialized = true;
    }

    // --------------------------------------------------------------------------

    void print() {

        // Only the current start time is formatted; mCreationDate is printed exactly as stored.
        SimpleDateFormat lDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        StringBuffer lStringBuffer = new StringBuffer();

        System.out.println("----------------------------------------------------------------");
        System.out.println(mName + " started on: " + lDateFormat.format(new Date(System.currentTimeMillis())));
        lStringBuffer.append("Version    : ");
        lStringBuffer.append(mVersion);
        System.out.println(lStringBuffer.toString());
        System.out.println("Created on : " + mCreationDate);
        System.out.println("----------------------------------------------------------------");
    }

    // --------------------------------------------------------------------------

    String getVersionAsString() {
        StringBuffer lStringBuffer = new StringBuffer();


        lStringBuffer.append(mName);
        lStringBuffer.append("; Version: ");
        lStringBuffer.append(mVersion);
        lStringBuffer.append("; Created on: ");
        lStringBuffer.append(mCreationDate);

        return (lStringBuffer.toString());
    }

    // --------------------------------------------------------------------------

    String getCreationDate() {
        return (mCreationDate);
    }

    // --------------------------------------------------------------------------

    String getVersion() {
        return (mVersion);
    }

    // --------------------------------------------------------------------------

    String getApplName() {
        return (mName);
    }

    // --------------------------------------------------------------------------

    boolean mIsInitialized = false;

    final static String cmAttributeGroupName = "Main application";
    final static String cmVersionAttributeName = "Implementation-Version";
    final static String cmApplicationAttributeName = "Implementation-Title";
    final static String cmCreationDateAttributeName = "Implementation-Creation";
    final static String cmDefaultMark = " (Default)";
}
