// Stand-in for Cloud Firestore (not the real SDK).
// Documents are read from <System property firestore.dir>/<collection>/<document>.json.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String name) { return new CollectionReference(name); }
}
