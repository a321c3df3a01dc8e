package unnamed

import sk.talberel.videocall.db.VideoCallDatabase

/** The contacts in the database (written for the contacts area, issue 5: only what is called). */
class ContactRepository(@JvmField val database: VideoCallDatabase)
