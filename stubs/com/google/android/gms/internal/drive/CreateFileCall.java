/* Stand-in Drive call: creates a file in a folder from new contents and a change set. */
package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.*;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public final class CreateFileCall implements GoogleApi.Call {
    private final DriveFolder folder;
    private final MetadataChangeSet changeSet;
    private final DriveContents contents;

    /**
     * The ExecutionOptions argument is ignored.
     */
    public CreateFileCall(DriveFolder folder, MetadataChangeSet changeSet, DriveContents contents, ExecutionOptions options) {
        this.folder = folder;
        this.changeSet = changeSet;
        this.contents = contents;
    }

    @Override
    public Object execute(GoogleApi client) throws IOException {
        contents.close();
        // The file is named by a random UUID, not its title, which lives only in the .meta file.
        File file = new File(folder.dir, UUID.randomUUID().toString());
        if (!contents.file.renameTo(file)) throw new IOException("Cannot create " + file);
        DriveResourceClient.writeMeta(file, changeSet.metadataBundle.bundle);
        return new DriveId(file.getPath()).asDriveFile();
    }
}
