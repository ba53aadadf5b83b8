package edu.belsavel.utilities;

import java.security.GeneralSecurityException;

/**
 * Decrypts strings that the code keeps encrypted under a named scheme. The key is not part of
 * this build, so decrypt refuses; the plain values must come from settings instead.
 */
public class StringEncrypter {

    private final String fScheme;

    public StringEncrypter(String scheme) {
        fScheme = scheme;
    }

    public String decrypt(String encrypted) throws GeneralSecurityException {
        throw new GeneralSecurityException("No " + fScheme + " key is available to decrypt with");
    }
}
