/*
 * Keeps the registry of live sessions keyed by session ID and draws random IDs for new ones. Every
 * method is synchronized on the handler, so lookups, insertions and the draw-and-check in
 * addNewSession do not interleave.
 */
package com.veldanix.mob.services.media;

import com.veldanix.mob.services.media.exceptions.GetSessionException;
import com.veldanix.mob.services.media.messages.SessionIdMessage;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
class SessionIdHandler {
    public static final int SESSION_ID_MAX = 999_999_999;
    public static final int SESSION_ID_MIN = 100_000_000;

    private final HashMap<Integer, MediaSession> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public synchronized void addNewSession(@NotNull MediaSession mediaSession) {
        int nextId;
        do {
            // nextInt excludes its bound, so IDs fall between 100,000,000 and 999,999,998 and each
            // has nine digits. The loop draws again until the ID is unused.
            nextId = random.nextInt(SESSION_ID_MAX - SESSION_ID_MIN) + SESSION_ID_MIN;
        } while (sessions.containsKey(nextId));
        mediaSession.setSessionID(nextId);
        addSession(mediaSession);
    }

    public synchronized void addSession(@NotNull MediaSession mediaSession) {
        // Stores the session under its current ID and replaces any session already registered with
        // that ID.
        sessions.put(mediaSession.sessionID(), mediaSession);
    }

    synchronized void clear() {
        sessions.clear();
    }

    @NotNull
    synchronized MediaSession getSession(int sessionID) throws GetSessionException {
        MediaSession session = sessions.get(sessionID);
        if (session == null)
            throw new GetSessionException(sessionID, 404, "Session does not exist");
        return session;
    }

    public synchronized void removeSession(@NotNull MediaSession session) {
        sessions.remove(session.sessionID());
    }

    @NotNull
    synchronized MediaSession getSession(@NotNull SessionIdMessage sessionIdMessage) throws GetSessionException {
        Integer sessionID = sessionIdMessage.getSessionID();
        if (sessionID == null)
            throw new GetSessionException(0, 404, "Empty Session Identifier");
        MediaSession session = sessions.get(sessionIdMessage.getSessionID());
        if (session == null)
            throw new GetSessionException(sessionID, 404, "Session does not exist");
        return session;
    }

    synchronized List<MediaSession> listSessions() {
        @SuppressWarnings("UnnecessaryLocalVariable")
        ArrayList<MediaSession> list = new ArrayList<>(sessions.values());
        return list;
    }
}
