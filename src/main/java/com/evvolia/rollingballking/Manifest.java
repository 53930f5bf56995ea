package com.evvolia.rollingballking;

/** Permissions required by this application. */ 
public final class Manifest {
    /** Permissions required by this application. */
    public static final class permission {

        /** Permissions used to handle GCM messages. */
        public static final String C2D_MESSAGE = "com.evvolia.differencegame.permission.C2D_MESSAGE";
    }

}
