// Input for the messages fragment: a flash message, request-attribute message and error, and an
// empty warn.
[flash: [message: 'Saved <b>'], request: [message: ' twice', error: 'Disk full', warn: '']]
