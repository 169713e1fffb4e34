package com.veldanix.mob;

import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Holds CCU identifier information such as the protocol and address. Performs some basic validation
 * of IPV4 addresses and hostnames. Verifies protocol prefix.
 */
public class CcuIdentifier {
    /**
     * Dot-separated labels. Each label starts with a letter and ends with a letter or digit, with
     * hyphens allowed only inside. "ccu-1.local" matches; "1ccu", "ccu-" and a trailing dot do
     * not.
     */
    private static final String HOSTNAME_REGEX = "^(([a-zA-Z]|[a-zA-Z][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*"
            + "([A-Za-z]|[A-Za-z][A-Za-z0-9\\-]*[A-Za-z0-9])$";
    private static final Pattern HOSTNAME_PATTERN = Pattern.compile(HOSTNAME_REGEX);
    /**
     * Checks only the shape. The 0-255 range and leading zeros are checked in
     * isValidInet4AddressOrHostname.
     */
    private static final String IPv4_REGEX = "^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$";
    private static final char CCU_DELIMITER = ':';
    /**
     * Stands in for ':' in the form returned by toFilename and read back by filenameToCcuName.
     */
    private static final char CCU_FILENAME_DELIMITER = '-';
    private static final String BT_CCU_PREFIX = "bt";
    private static final String TCP_CCU_PREFIX = "tcp";
    private static final String UDP_CCU_PREFIX = "udp";
    private static final Pattern IPv4_PATTERN = Pattern.compile(IPv4_REGEX);
    /**
     * Exposed to Gson. These two fields alone form the identity used by equals and hashCode.
     */
    @Expose
    private String address;
    @Expose
    private KTransportProtocol kTransportProtocol;

    /**
     * Parses and validates in one step and throws IllegalArgumentException on malformed input, so
     * an instance built this way has both fields set. A null argument fails with
     * NullPointerException.
     */
    public CcuIdentifier(@NotNull String ccuIdentifier) {
        isCcuNameValid(ccuIdentifier);
    }

    private void isCcuNameValid(@NotNull String ccuIdentifier) {
        // Exactly one ':' is required. Counting first gives "tcp:a:b" a specific message instead
        // of a generic split error.
        int numOfCcuDelimiters = 0;
        for (int i = 0; i < ccuIdentifier.length(); i++) {
            if (ccuIdentifier.charAt(i) == CCU_DELIMITER) {
                numOfCcuDelimiters++;
            }
        }
        if (numOfCcuDelimiters == 0) {
            throw new IllegalArgumentException("Invalid virtual CCU identifier '" + ccuIdentifier
                    + "', missing protocol prefix '" + TCP_CCU_PREFIX + CCU_DELIMITER + "', '"
                    + UDP_CCU_PREFIX + CCU_DELIMITER + "' or '"
                    + "'" + BT_CCU_PREFIX + CCU_DELIMITER + "'");
        } else if (numOfCcuDelimiters > 1) {
            throw new IllegalArgumentException("'Multiple '"
                    + CCU_DELIMITER
                    + "' in CCU identifier '" + ccuIdentifier + "'.");
        }
        // Still needed with a single delimiter. "tcp:" splits to one element because trailing
        // empty strings are dropped, and is rejected here. ":host" splits to two and falls through
        // to the default case.
        String[] arr = ccuIdentifier.split(":");
        if (arr.length != 2) {
            throw new IllegalArgumentException("Invalid CCU identifier '" + ccuIdentifier + "'");
        }
        switch (arr[0]) {
            case TCP_CCU_PREFIX:
                if (isValidInet4AddressOrHostname(arr[1])) {
                    this.kTransportProtocol = KTransportProtocol.TCP;
                } else {
                    throw new IllegalArgumentException("Invalid CCU identifier, not a valid IPV4 address or hostname: " + arr[1]);
                }
                break;
            case UDP_CCU_PREFIX:
                if (isValidInet4AddressOrHostname(arr[1])) {
                    this.kTransportProtocol = KTransportProtocol.UDP;
                } else {
                    throw new IllegalArgumentException("Invalid CCU identifier, not a valid IPV4 address or hostname: " + arr[1]);
                }
                break;
            // The Bluetooth address is not validated: anything non-empty after "bt:" is kept as
            // is.
            case BT_CCU_PREFIX:
                this.kTransportProtocol = KTransportProtocol.RFCOMM;
                break;
            default:
                throw new IllegalArgumentException("Invalid CCU identifier '" + ccuIdentifier + "'. Protocol prefix is missing.");
        }
        this.address = arr[1];
    }

    /**
     * Checks if a String matches a valid IPV4 address or hostname.
     *
     * @param s The String to test.
     * @return true if it matches a valid IPV4 address or hostname, otherwise false.
     */
    private boolean isValidInet4AddressOrHostname(String s) {
        if (s == null) {
            return false;
        }
        Matcher matcher = IPv4_PATTERN.matcher(s);
        if (matcher.matches()) {
            // IPv4
            String[] digits = s.split("\\.");
            try {
                for (String digit : digits) {
                    int dNum = Integer.parseInt(digit);
                    if (dNum > 255 || (digit.length() > 1 && digit.startsWith("0"))) {
                        return false;
                    }
                }
            } catch (NumberFormatException ne) {
                return false;
            }
            return true;
        } else {
            // host name
            matcher = HOSTNAME_PATTERN.matcher(s);
            return matcher.matches();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CcuIdentifier)) {
            return false;
        }
        CcuIdentifier that = (CcuIdentifier) o;
        return Objects.equals(kTransportProtocol, that.kTransportProtocol) && Objects.equals(address, that.address);
    }

    /**
     * Returns the CCU identifier in the form "protocol:address".
     *
     * @return CCU identifier
     */
    @Override
    public String toString() {
        String prefix;
        switch (kTransportProtocol) {
            case TCP:
                prefix = TCP_CCU_PREFIX;
                break;
            case UDP:
                prefix = UDP_CCU_PREFIX;
                break;
            case RFCOMM:
                prefix = BT_CCU_PREFIX;
                break;
            default:
                prefix = "unknown";
        }
        return prefix + CCU_DELIMITER + address;
    }

    /**
     * Converts a filename produced by {@link #toFilename()} back into a CCU identifier string.
     *
     * @param filename the filename form of the identifier.
     * @return the CCU identifier string.
     */
    public static String filenameToCcuName(String filename) {
        // Only the first one follows the protocol prefix; later ones belong to the hostname.
        int i = filename.indexOf(CCU_FILENAME_DELIMITER);
        if (i < 0) {
            return filename;
        }
        return filename.substring(0, i) + CCU_DELIMITER + filename.substring(i + 1);
    }

    /**
     * Returns the IP address or hostname.
     *
     * @return the address of the CCU.
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Returns the transport protocol that is to be used to communicate with the CCU.
     *
     * @return The transport protocol.
     */
    public KTransportProtocol getKTransportProtocol() {
        return this.kTransportProtocol;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals.
        return Objects.hash(kTransportProtocol, address);
    }

    /**
     * Returns the CCU identifier in a compact form that is usable as filename.
     *
     * @return the filename form of the identifier.
     */
    public String toFilename() {
        return toString().replace(CCU_DELIMITER, CCU_FILENAME_DELIMITER);
    }
}
