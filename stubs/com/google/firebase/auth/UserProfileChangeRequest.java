// Stand-in for Firebase's UserProfileChangeRequest (not served here).
package com.google.firebase.auth;

public class UserProfileChangeRequest {
    final String displayName;

    UserProfileChangeRequest(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Has no setPhotoUri, unlike Firebase's Builder.
     */
    public static class Builder {
        private String displayName;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(displayName);
        }
    }
}
