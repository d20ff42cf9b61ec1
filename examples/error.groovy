// Input for the error fragment: a flash title, plus model error fields with markup in the message.
[flash: [title: 'Upload failed'], model: [error: 'IOException', message: 'Disk <full>']]
