#!/usr/bin/env python3
"""Stand-in for the conversation broker behind BrokerFeignClient.

The real broker runs NLP and dialogue flows and cannot be had here. This plain stand-in answers
POST /conversations/ and POST /conversations/{sessionCode}: the reply carries the session code
from the path (a fresh one when there is none), the user's input (text, else code) as the one
answer's content, the request headers it received as that answer's technical text, and the
request's context handed back. Usage: python3 stubs/broker.py [port]
"""
import json
import sys
import uuid
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import unquote, urlsplit


class Broker(BaseHTTPRequestHandler):

    def do_POST(self):
        parts = urlsplit(self.path).path.strip('/').split('/')
        if parts[0] != 'conversations' or len(parts) > 2:
            self.send_error(404)
            return
        body = json.loads(self.rfile.read(int(self.headers.get('Content-Length', 0))) or b'{}')
        user_input = body.get('text') or body.get('code')
        reply = {
            'sessionCode': unquote(parts[1]) if len(parts) == 2 and parts[1] else str(uuid.uuid4()),
            'userInput': user_input,
            'answers': [{'content': user_input, 'type': 'TEXT', 'technicalText': dict(self.headers)}],
            'context': body.get('context') or {},
        }
        data = json.dumps(reply).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == '__main__':
    HTTPServer(('localhost', int(sys.argv[1]) if len(sys.argv) > 1 else 8090), Broker).serve_forever()
