// Stand-in for the Ponder library's SharedTextRegistrationHelper, which can't be had here. No
// plugin here registers shared text, so it has no members.
package net.createmod.ponder.api.registration;

public interface SharedTextRegistrationHelper {
}
