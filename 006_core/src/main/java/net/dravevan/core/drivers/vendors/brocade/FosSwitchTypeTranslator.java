/*
 * Maps the integer switchType reported by switchShow on BROCADE_FOS devices to a readable model
 * name. BrocadeFosDiscoveryDriver passes the integer part parsed from its phase 2 match and stores
 * the returned name as the discovered model. The lookup is a plain switch with no state, so the
 * result depends only on the argument.
 */
package net.dravevan.core.drivers.vendors.brocade;

/**
 * Package-private with one static method, so only classes in this package, such as the FOS
 * discovery driver, can call it.
 */
final class FosSwitchTypeTranslator {

    /**
     * Returns the name listed for switchType, or "Unknown" for any value without a case, including
     * 0, negatives and gaps such as 8 or 11. It never returns null. Several codes share a name, so
     * a name cannot be turned back into one code.
     */
    static String getSwitchName(int switchType) {
        switch (switchType) {
            case 1:
                return "1000 switch";
            // Fall-through: codes 2 and 6 give the same name.
            case 2:
            case 6:
                return "2800 switch";
            case 3:
                return "2100 or 2400 switch";
            // Codes 4 and 5 are separate cases with identical results, which behaves the same as a
            // shared fall-through.
            case 4:
                return "20x0 switch";
            case 5:
                return "20x0 switch";
            case 7:
                return "2000 switch";
            case 9:
                return "3800 switch";
            case 10:
                return "12000 director";
            case 12:
                return "3900 switch";
            case 16:
                return "3200 switch";
            case 17:
                return "3800VL";
            case 18:
                return "3000 switch";
            case 21:
                return "24000 director";
            case 22:
                return "3016 switch";
            case 26:
                return "3850 switch";
            case 27:
                return "3250 switch";
            case 29:
                return "4012 embedded switch";
            case 32:
                return "4100 switch";
            case 33:
                return "3014 switch";
            case 34:
                return "200E switch";
            case 37:
                return "4020 embedded switch";
            case 38:
                return "7420 SAN router";
            case 40:
                return "Fibre Channel Routing (FCR) front domain";
            // Codes 40 and 41 name routing domains rather than hardware, yet they are returned as
            // the model like any other entry.
            case 41:
                return "Fibre Channel Routing, (FCR) xlate domain";
            case 42:
                return "48000 director";
            case 43:
                return "4024 embedded switch";
            case 44:
                return "4900 switch";
            case 45:
                return "4016 embedded switch";
            case 46:
                return "7500 switch";
            case 51:
                return "4018 embedded switch";
            case 55:
                return "7600 switch";
            case 58:
                return "5000 switch";
            case 61:
                return "4424 embedded switch";
            case 62:
                return "DCX backbone";
            case 64:
                return "5300 switch";
            case 66:
                return "5100 switch";
            case 67:
                return "Encryption switch";
            case 69:
                return "5410 blade";
            case 70:
                return "5410 embedded switch";
            case 71:
                return "300 switch";
            case 72:
                return "5480 embedded switch";
            case 73:
                return "5470 embedded switch";
            case 75:
                return "M5424 embedded switch";
            case 76:
                return "8000 switch";
            case 77:
                return "DCX-4S backbone";
            case 83:
                return "7800 extension switch";
            case 86:
                return "5450 embedded switch";
            case 87:
                return "5460 embedded switch";
            case 90:
                return "8470 embedded switch";
            case 92:
                return "VA-40FC switch";
            case 95:
                return "VDX 6720-24 data center switch";
            case 96:
                return "VDX 6730-32 data center switch";
            case 97:
                return "VDX 6720-60 data center switch";
            case 98:
                return "VDX 6730-76 data center switch";
            case 108:
                return "M8428-k FCoE embedded switch";
            case 109:
                return "6510 switch";
            case 116:
                return "VDX 6710 data center switch";
            case 117:
                return "6547 embedded switch";
            case 118:
                return "6505 switch";
            case 120:
                return "DCX 8510-8 backbone";
            case 121:
                return "DCX 8510-4 backbone";
            // 162 and 183 return the same string, as do 173 and 184. Any further code for an
            // existing model needs its own case, because unmatched values reach default.
            case 162:
                return "Brocade G620";
            case 170:
                return "Brocade G610";
            case 173:
                return "Brocade G630";
            case 183:
                return "Brocade G620";
            case 184:
                return "Brocade G630";
            // Every code without a case ends here, so a switch type missing from the list is
            // reported as "Unknown".
            default:
                return "Unknown";
        }
    }
}
